/*
 * Hosts a web page in a WebView and, when the intent enables it, offers buttons that copy the
 * launch URL or run a script on the page and save its result as a text file. A main-looper Handler
 * is the hub: the script callback posts the result to it, it calls requestDownload, and background
 * or permission paths post message codes back to it to show toasts. requestDownload checks a
 * storage permission and either saves at once or asks first, keeping the value in pendingUrl until
 * the answer arrives. downloadAction writes the file on a new thread and reports success or
 * failure through the same Handler.
 */
package app.ui.widget

import app.rom.permission.ChainedPermissionCallback
import permission.guide.ui.PermissionGuide

/**
 * Shows a web page in a WebView. When the buttons are enabled, the page URL can be copied
 * and the result of a script run on the page can be saved to the public Downloads folder.
 */
class WebViewActivity2 : app.ui.main.SecureActivity() {

    /**
     * Read from the intent in onCreate; it is the URL that is loaded and also the text the copy
     * button copies, even after the page navigates elsewhere.
     */
    private var url: String = ""
    /**
     * Set from an intent flag in onCreate; it decides whether the two buttons are shown and wired.
     */
    private var showButtons = false
    /**
     * The four message codes below are the only values handleMessage acts on; other codes are
     * ignored.
     */
    val msgDownload: Int = 345
    val msgSaved: Int = 346
    val msgError: Int = 347
    val msgPermissionDenied: Int = 348
    /**
     * Holds the value last passed to requestDownload so the permission callbacks can still save it
     * after the request returns.
     */
    private var pendingUrl: String = ""
    /**
     * Decoded once when the activity is constructed and run by evaluateScript on each click.
     */
    private val script: String = app.lifecycle.StringDecoder.decode("")

    /**
     * Bound to the main looper, so every case runs on the UI thread even when the message comes
     * from the save thread.
     */
    val handler: android.os.Handler = object : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                msgDownload -> {
                    // msgDownload must carry the script result in obj; a null obj throws here
                    // instead of being saved.
                    requestDownload(url = (msg.obj
                        ?: throw NullPointerException(app.lifecycle.StringDecoder.decode(""))) as String)
                }
                // The success toast appends the Downloads directory path, matching the folder
                // downloadAction writes to.
                msgSaved -> showToast(message = app.lifecycle.StringDecoder.decode("") + android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS))
                msgError -> showToast(message = app.lifecycle.StringDecoder.decode(""))
                msgPermissionDenied -> showToast(message = app.lifecycle.StringDecoder.decode(""))
            }
        }
    }

    /**
     * Posts msgPermissionDenied rather than showing the toast directly, so it is safe to call from
     * whichever thread a permission callback uses.
     */
    private val onPermissionDenied: () -> Unit = {
        val message = handler.obtainMessage()
        message.what = msgPermissionDenied
        handler.sendMessage(message)
    }

    /**
     * Shows the target folder right away on the calling thread, then does all file work on a new
     * Thread so the UI thread is not blocked.
     */
    private val downloadAction: (String) -> Unit = { content ->
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        showToast(message = app.lifecycle.StringDecoder.decode("") + dir)
        Thread {
            // The mkdirs result is not checked; if the folder still does not exist, the write
            // below fails and is reported as msgError.
            if (!dir.exists()) dir.mkdirs()
            // Each save gets a new name built from formatTimestamp, so saves in different seconds
            // do not overwrite each other.
            val file = java.io.File(
                dir,
                app.lifecycle.StringDecoder.decode("") + formatTimestamp(timestamp = System.currentTimeMillis()) + app.lifecycle.StringDecoder.decode("")
            )
            // Any exception in creating, writing or closing the file lands in the catch and
            // becomes a msgError toast.
            try {
                if (!file.exists()) file.createNewFile()
                val buffer = java.io.BufferedWriter(java.io.FileWriter(file))
                // evaluateJavascript hands back a JSON value, so a string result arrives wrapped
                // in quotes; dropping the first and last characters removes them, and each decoded
                // token is then turned into a line break. Content shorter than two characters
                // makes substring throw, which ends in msgError.
                buffer.write(
                    content.substring(startIndex = 1, endIndex = content.length - 1)
                        .replace(app.lifecycle.StringDecoder.decode(""), "\n")
                )
                buffer.close()
                // Posted only after close, so the success toast never appears before the data is
                // flushed.
                val message = handler.obtainMessage()
                message.what = msgSaved
                handler.sendMessage(message)
            } catch (e: Exception) {
                val message = handler.obtainMessage()
                message.what = msgError
                handler.sendMessage(message)
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.ui.theme.LayoutIds.layoutId9)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<androidx.appcompat.widget.AppCompatImageView>(app.ui.theme.ViewIds.viewId13)?.apply {
            setOnClickListener { onBackPressed() }
        }
        // A missing extra becomes an empty string, which skips page loading below.
        url = intent?.getStringExtra(app.lifecycle.StringDecoder.decode("")) ?: ""
        val title = intent?.getStringExtra(app.lifecycle.StringDecoder.decode(""))
        findViewById<androidx.appcompat.widget.AppCompatTextView>(app.ui.theme.ViewIds.viewId57)?.apply {
            text = title
        }

        // With an empty URL the WebView is neither configured nor loaded, but the buttons are
        // still set up.
        if (url.length > 0) {
            configureWebView()
            findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).loadUrl(url)
        }
        showButtons = intent?.getBooleanExtra(app.lifecycle.StringDecoder.decode(""), false) ?: false
        if (showButtons) {
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.copyButton).visibility = android.view.View.VISIBLE
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.evaluateButton).visibility = android.view.View.VISIBLE
            // Copies the url field, not the WebView's current address.
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.copyButton).setOnClickListener { copyToClipboard(ctx = this, text = url) }
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.evaluateButton).setOnClickListener { evaluateScript() }
        } else {
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.copyButton).visibility = android.view.View.GONE
            findViewById<androidx.appcompat.widget.AppCompatButton>(app.ui.theme.ViewIds.evaluateButton).visibility = android.view.View.GONE
        }
    }

    fun configureWebView() {
        val settings = findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).settings
        settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
        // JavaScript must be on for the page scripts and for evaluateScript to run.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).scrollBarStyle = android.webkit.WebView.SCROLLBARS_INSIDE_OVERLAY
        // Registers the activity as the context-menu listener for long presses on the WebView.
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).setOnCreateContextMenuListener(this)
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: android.graphics.Bitmap?) {
                findViewById<android.widget.ProgressBar>(app.ui.theme.ViewIds.progressBar).visibility = android.view.View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }
            // Cancelling the SSL handler stops loading of any resource whose certificate check
            // fails.
            override fun onReceivedSslError(view: android.webkit.WebView, handler: android.webkit.SslErrorHandler, error: android.net.http.SslError) {
                handler.cancel()
            }
            override fun onPageFinished(view: android.webkit.WebView, url: String) {
                findViewById<android.widget.ProgressBar>(app.ui.theme.ViewIds.progressBar).visibility = android.view.View.GONE
                super.onPageFinished(view, url)
            }
            // Loads every URL except the one equal to the decoded string in this same WebView,
            // then returns false so the WebView keeps handling it.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                if (url != app.lifecycle.StringDecoder.decode("")) {
                    findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).loadUrl(url)
                }
                return false
            }
        }
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView, progress: Int) {
                findViewById<android.widget.ProgressBar>(app.ui.theme.ViewIds.progressBar).progress = progress
                super.onProgressChanged(view, progress)
            }
            // Shows the page's alert as a non-cancelable dialog; result.confirm is called only
            // from OK, and returning true tells the WebView the dialog is handled here.
            override fun onJsAlert(view: android.webkit.WebView, url: String, message: String, result: android.webkit.JsResult): Boolean {
                val builder = android.app.AlertDialog.Builder(this@WebViewActivity2)
                builder.setTitle(app.ui.theme.StyleIds.alertTitle)
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                builder.setCancelable(false)
                builder.create()
                builder.show()
                return true
            }
            // Same as onJsAlert, but Cancel maps to result.cancel so the page's confirm call gets
            // false.
            override fun onJsConfirm(view: android.webkit.WebView, url: String, message: String, result: android.webkit.JsResult): Boolean {
                val builder = android.app.AlertDialog.Builder(this@WebViewActivity2)
                builder.setTitle(app.ui.theme.StyleIds.alertTitle)
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                builder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                builder.setCancelable(false)
                builder.create()
                builder.show()
                return true
            }
            // Every prompt is cancelled without showing anything, so the page receives no input.
            override fun onJsPrompt(view: android.webkit.WebView, url: String, message: String, defaultValue: String, result: android.webkit.JsPromptResult): Boolean {
                result.cancel()
                return true
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results with request code 1002 are acted on; on a grant it saves pendingUrl, on an
        // empty or denied result it shows the denial toast.
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                downloadAction(pendingUrl)
            } else {
                onPermissionDenied.invoke()
            }
        }
    }

    /**
     * The result callback runs on the UI thread, and its value is passed to the Handler as
     * msgDownload, which calls requestDownload.
     */
    fun evaluateScript() {
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).evaluateJavascript(script, object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(value: String) {
                val message = handler.obtainMessage()
                message.what = msgDownload
                message.obj = value
                handler.sendMessage(message)
            }
        })
    }

    /**
     * Storing the value first lets both permission paths save it later.
     */
    fun requestDownload(url: String) {
        pendingUrl = url
        // The permission name depends on the SDK level, with level 30 as the cutoff.
        val permission = app.lifecycle.StringDecoder.decode(
            if (android.os.Build.VERSION.SDK_INT >= 30) "" else ""
        )
        // When the permission is missing a ConfirmDialog is shown: its first action asks for the
        // permission, its second shows a toast; nothing is saved until the permission is granted.
        if (!PermissionGuide.isGranted(this, permission)) {
            app.dialog.ConfirmDialog(
                this,
                {
                    // On a grant, saves pendingUrl rather than the url argument, which is the same
                    // value stored above.
                    requestPermissions(permissions = listOf(permission), callback = {
                        downloadAction(pendingUrl)
                    }, onDenied = {
                        onPermissionDenied.invoke()
                    })
                },
                {
                    showToast(message = app.lifecycle.StringDecoder.decode(""))
                },
                null,
            ).show()
        } else {
            downloadAction(url)
        }
    }

    /**
     * Asks for [permissions]; once answered, runs [callback] for every permission that is
     * granted and [onDenied] for every one that is still missing.
     */
    private fun requestPermissions(permissions: List<String>, callback: () -> Unit, onDenied: () -> Unit) {
        // Calls super.onResult first so the chained behaviour of the base callback still runs
        // before this check.
        val permissionCallback = object : ChainedPermissionCallback() {
            override fun onResult(granted: Boolean, vararg names: String) {
                super.onResult(granted, *names)
                // Re-checks each permission through PermissionGuide rather than trusting the
                // granted flag; with the single permission passed by requestDownload, exactly one
                // of the two lambdas runs.
                for (permission in permissions) {
                    if (!PermissionGuide.isGranted(app.context.AppContextHolder.getContext(), permission)) {
                        onDenied.invoke()
                        continue
                    }
                    callback.invoke()
                }
            }
        }
        val names = permissions.toTypedArray()
        PermissionGuide.request(this, permissionCallback, *names)
    }

    /**
     * Long toast, shown through the ShadowToast wrapper rather than Toast.show.
     */
    fun showToast(message: String) {
        com.didiglobal.booster.instrument.ShadowToast.show(
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG)
        )
    }

    fun copyToClipboard(ctx: android.content.Context, text: String) {
        // A null system service throws an NPE with a decoded message instead of failing later at
        // the cast.
        val clipboard = ctx.getSystemService(app.lifecycle.StringDecoder.decode(""))
            ?: throw NullPointerException(app.lifecycle.StringDecoder.decode(""))
        val clip = android.content.ClipData.newPlainText(app.lifecycle.StringDecoder.decode(""), text)
        (clipboard as android.content.ClipboardManager).setPrimaryClip(clip)
        showToast(message = app.lifecycle.StringDecoder.decode(""))
    }

    /**
     * Values under 1000 ms return a decoded fallback instead of a date.
     */
    fun formatTimestamp(timestamp: Long): String {
        if (timestamp < 1000) return app.lifecycle.StringDecoder.decode("")
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // MONTH is zero-based in Calendar, so 1 is added; no field is zero-padded, so a minute of
        // 5 appears as "5", not "05".
        return "${calendar.get(java.util.Calendar.YEAR)}-${calendar.get(java.util.Calendar.MONTH) + 1}-${calendar.get(java.util.Calendar.DATE)}-${calendar.get(java.util.Calendar.HOUR_OF_DAY)}-${calendar.get(java.util.Calendar.MINUTE)}-${calendar.get(java.util.Calendar.SECOND)}"
    }

    override fun onDestroy() {
        // Stops and destroys the WebView before super.onDestroy, while the view is still reachable
        // through findViewById.
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).stopLoading()
        findViewById<android.webkit.WebView>(app.ui.theme.ViewIds.webView).destroy()
        super.onDestroy()
    }
}
