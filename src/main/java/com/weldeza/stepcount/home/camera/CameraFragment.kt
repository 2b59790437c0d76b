package com.weldeza.stepcount.home.camera

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.weldeza.bridge.home.CameraConfig
import com.weldeza.stepcount.home.PhotoGuideDialog
import com.weldeza.stepcount.home.TranslateGuideDialog

import com.weldeza.stepcount.R
import app.ui.HandlerExecutor
import com.app.base.feature.camera.analyzer.SessionManager
import app.view.MainExecutors
import app.ui.widgets.SharedPrefs
import app.lifecycle.StringDecoder
import app.toast.ToastShower
import app.result.ResultState
import app.context.AppContextHolder
import app.ui.widget.ClipboardActivity
import app.ui.widget.CropActivity
import app.ui.widget.PermissionActivity3
import permission.guide.ui.PermissionGuide

import java.io.File
import java.util.concurrent.ExecutionException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraFragment : BaseCameraFragment() {
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var preview: Preview? = null
    private var extensionSelector: CameraSelector? = null
    private var camera: Camera? = null
    private var previewView: PreviewView? = null
    private var thumbnailView: ImageView? = null
    private var placeholderButton: ImageView? = null

    private var extensionsEnabled = false
    private var torchOn = false
    private var config: CameraConfig? = null
    private var source: String? = null
    private var pendingCapture = false
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private val requiredPermissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        listOf(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    } else {
        listOf(StringDecoder.decode(""))
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePermissionResult(result)
        }

    private fun handlePermissionResult(result: ActivityResult) {

        if (result.resultCode == RESULT_OK) {
            onCameraReady()
        } else {
            view?.let {
                val reason = if (pendingCapture) {
                    StringDecoder.decode("")
                } else {
                    StringDecoder.decode("")
                }
                ToastShower.show(
                    it.context,
                    StringDecoder.decode("") + reason +
                        StringDecoder.decode(""),
                )
            }
        }
        pendingCapture = false

    }


    override fun onCameraReady() {
        view?.findViewById<PreviewView>(R.id.previewView)?.apply {
            post { onPreviewReady(this) }
        }
    }

    private fun onPreviewReady(view: PreviewView) {
        displayId = view.display.displayId
        startCamera()
        // 在IO线程获取最新图片
        lifecycleScope.launch(Dispatchers.IO) {
            setLastPictureThumbnail()
        }
    }

    private var displayId = -1

    private val displayManager by lazy {
        requireContext().getSystemService(StringDecoder.decode("")) as DisplayManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}

        @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                preview?.setTargetRotation(view.display.rotation)
                imageCapture?.targetRotation = view.display.rotation
                imageAnalysis?.setTargetRotation(view.display.rotation)
            }
        } ?: Unit
    }

    private fun onFlashToggleClick(view: View) {
        torchOn = !torchOn
        camera?.cameraControl?.enableTorch(torchOn)

    }

    private fun onCaptureClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                AppContextHolder.getContext(),
                StringDecoder.decode("")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Intent(AppContextHolder.getContext(), PermissionActivity3::class.java).apply {
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            })
        } else {
            takePicture()
        }

    }

    private fun onPendingCaptureClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                AppContextHolder.getContext(),
                StringDecoder.decode("")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingCapture = true
            permissionLauncher.launch(
                Intent(AppContextHolder.getContext(), PermissionActivity3::class.java).apply {
                    putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                })
        } else {
            openGallery()
        }
    }

    private fun onGalleryClick(view: View) {
        val context = AppContextHolder.getContext()
        if (!PermissionGuide.hasPermissions(
                context,
                requiredPermissions
            )
        ) {
            permissionLauncher.launch(Intent(AppContextHolder.getContext(), PermissionActivity3::class.java).apply {
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            })
        } else {
            openGallery()
        }
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    private fun onTorchButtonClick(view: View) {

        torchOn = !torchOn
        camera?.cameraControl?.enableTorch(torchOn)
    }

    private fun onPlaceholderClick(view: View) {
    }


    private fun startCamera() {
        val view = previewView?:return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
            } catch (e: InterruptedException) {
                ToastShower.show(
                    requireContext(),
                    StringDecoder.decode("")
                )
                return@addListener
            } catch (e: ExecutionException) {
                ToastShower.show(
                    requireContext(),
                    StringDecoder.decode("")
                )
                return@addListener
            }
            val displayMetrics =
                DisplayMetrics().also { view.display.getRealMetrics(it) }
            val screenAspectRatio = aspectRatio(
                displayMetrics.widthPixels, displayMetrics.heightPixels
            )
            val rotation = view.display.rotation
            val cameraProvider = cameraProvider
                ?: return@addListener
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            loadExtensions()
            val analysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            if (config?.isScanQrCodeMode == true) {
                setQRCodeAnalyzer(analysis)
            }
            imageAnalysis = analysis
            cameraProvider.unbindAll()
            bindUseCases(cameraProvider, view)
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    companion object {
        @JvmField
        val ARG_CONFIG: String = StringDecoder.decode("KHMdNyB5Ci4qcQ==")

        @JvmField
        val ARG_SOURCE: String = StringDecoder.decode("KHMdNyVkCyU=")

        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        fun newInstance(config: CameraConfig, source: String): Fragment {
            return CameraFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONFIG, config)
                    putString(ARG_SOURCE, source)
                }
            }
        }
    }

    private fun loadExtensions() {
        val context: Context = requireContext()
        val cameraProvider = cameraProvider ?: return
        val extensionsManagerFuture = ExtensionsManager.getInstanceAsync(context, cameraProvider)
        extensionsManagerFuture.addListener({
            val extensionsManager: ExtensionsManager =
                extensionsManagerFuture.get() ?: return@addListener
            if (extensionsEnabled) {
                extensionSelector = extensionsManager.getExtensionEnabledCameraSelector(
                    cameraSelector, ExtensionMode.HDR
                )
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }


    private fun setQRCodeAnalyzer(analysis: ImageAnalysis) {
        val analysisHandlerThread = HandlerThread(StringDecoder.decode(""))
        analysisHandlerThread.start()
        analysis.setAnalyzer(
            HandlerExecutor(Handler(analysisHandlerThread.looper)),
            SessionManager { barcodes, _, _ ->
                if (!barcodes.isEmpty()) {
                    val barcode = barcodes.first()
                    ResultState.otherText = barcode.rawValue ?: ""
                    context?.let {
                        startActivity(Intent(it, ClipboardActivity::class.java))
                        activity?.finish()
                    }
                }
            }.also { viewLifecycleOwner.lifecycle.addObserver(it.scanner) }
        )
    }


    private fun bindUseCases(cameraProvider: ProcessCameraProvider, view: PreviewView) {
        try {
            camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner, extensionSelector ?: cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )
            preview?.setSurfaceProvider(
                view.surfaceProvider
            )
        } catch (exc: Exception) {
        }
    }

    private fun openGallery() {
        val pickPhoto = Intent(
            StringDecoder.decode(""),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(pickPhoto, 10001)
    }

    private fun showGuideIfNeeded() {

        val guideAction = SharedPrefs.get(requireContext(), StringDecoder.decode(""), "").toString()
        val oldGuideList = SharedPrefs.get(requireContext(), StringDecoder.decode(""), "").toString()
        if (!oldGuideList.split(StringDecoder.decode("")).contains(guideAction)) {
            when (guideAction) {
                StringDecoder.decode("") -> {
                    PhotoGuideDialog(requireContext(), R.drawable.walk_guide_bg_phonto_card).show()
                }

                StringDecoder.decode("") -> {
                    PhotoGuideDialog(requireContext(), R.drawable.walk_guide_bg_album).show()
                }

                StringDecoder.decode("") -> {
                    TranslateGuideDialog(requireContext(), R.drawable.walk_guide_bg_homepage_3).show()
                }

                StringDecoder.decode("") -> {
                    PhotoGuideDialog(requireContext(), R.drawable.walk_guide_bg_problem_scanning).show()
                }

                StringDecoder.decode("") -> {
                    PhotoGuideDialog(requireContext(), R.drawable.walk_guide_bg_homepage_2).show()
                }

                StringDecoder.decode("") -> {
                    PhotoGuideDialog(requireContext(), R.drawable.walk_guide_bg_formula_input).show()
                }
            }
        }

        val saveGuideList = "$oldGuideList,$guideAction"
        SharedPrefs.put(
            requireContext(), StringDecoder.decode(""), saveGuideList
        )
    }

    private fun capturePicture() {
        val imageCapture: ImageCapture = imageCapture ?: run {
            ToastShower.show(
                AppContextHolder.getContext(),
                StringDecoder.decode("")
            )
            return
        }
        val metadata = ImageCapture.Metadata()
        metadata.isReversedHorizontal = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
        val outputFileOptionsBuilder: OutputFileOptions.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                contentValues.put(StringDecoder.decode(""), System.currentTimeMillis())
                contentValues.put(StringDecoder.decode(""), StringDecoder.decode(""))
                contentValues.put(StringDecoder.decode(""), getOutputDirectory())
                val contentResolver = requireContext().contentResolver
                OutputFileOptions.Builder(
                    contentResolver,
                    MediaStore.Images.Media.getContentUri(StringDecoder.decode("")),
                    contentValues
                )
            } else {
                val file = File(getOutputDirectory())
                file.mkdirs()
                val outputFile =
                    File(
                        getOutputDirectory(),
                        System.currentTimeMillis().toString() + StringDecoder.decode(""))
                OutputFileOptions.Builder(outputFile)
            }
        val outputFileOptions: OutputFileOptions =
            outputFileOptionsBuilder.setMetadata(metadata).build()

        imageCapture.takePicture(

            outputFileOptions, MainExecutors.mainExecutor(requireContext()), object : OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    if (savedUri != null) {
                        updateThumbnail(savedUri)
                        val intent = Intent(context, CropActivity::class.java)
                        intent.putExtra(CropActivity.EXTRA_IMAGE_URI, savedUri)
                        intent.putExtra(ARG_CONFIG, config)
                        intent.putExtra(ARG_SOURCE, source)
                        startActivityForResult(intent, 10000)
                    } else {
                        setLastPictureThumbnail()
                    }
                }
            })
    }

    private fun setLastPictureThumbnail() {
        loadMediaItems().firstOrNull()?.also { lastMediaItem ->
            updateThumbnail(lastMediaItem.uri)
        } ?: run {
            lifecycleScope.launch(Dispatchers.Main) {
                thumbnailView?.setImageResource(R.drawable.photo_placeholder)
            }
        }
    }


    private fun updateThumbnail(uri: Uri?) {
        thumbnailView?.also { view ->
            view.context.imageLoader.enqueue(
                ImageRequest.Builder(view.context).data(uri).target(view)
                    .transformations(CircleCropTransformation()).listener(
                        onError = { _, _ -> // Retry loading the same image once
                            thumbnailView?.also { retryView ->
                                retryView.context.imageLoader.enqueue(
                                    ImageRequest.Builder(retryView.context).data(uri).target(retryView)
                                        .transformations(CircleCropTransformation()).build()
                                )
                            }
                        }).build()
            )
        }
    }


    private fun takePicture() = lifecycleScope.launch(Dispatchers.Main) {
        capturePicture()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            val sourceUri = data?.data
            val intent = Intent(context, CropActivity::class.java)
            intent.putExtra(CropActivity.EXTRA_IMAGE_URI, sourceUri)
            intent.putExtra(ARG_CONFIG, config)
            intent.putExtra(ARG_SOURCE, source)
            startActivityForResult(intent, 10000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        config = arguments?.getSerializable(ARG_CONFIG) as? CameraConfig
        source = arguments?.getString(ARG_SOURCE, StringDecoder.decode(""))

        return inflater.inflate(R.layout.walk_fragment_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onResume() {
        super.onResume()

        val root = requireView()
        root.findViewById<LinearLayout>(R.id.permissionPrompt).visibility =
            if (ContextCompat.checkSelfPermission(
                    AppContextHolder.getContext(),
                    StringDecoder.decode("")
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showGuideIfNeeded()

        config?.also {
            if (it.isScanQrCodeMode) {
                view.findViewById<View>(R.id.cameraHeader).visibility = View.GONE
                val scanQrCodeContainer =
                    view.findViewById<View>(R.id.scanQrCodeContainer)
                scanQrCodeContainer.visibility = View.VISIBLE
                //点击事件
                val scanQrCodeGallery =
                    view.findViewById<ImageButton>(R.id.scanQrCodeGallery)
                scanQrCodeGallery.setOnClickListener { onPendingCaptureClick(it) }
            } else {
                val scanQrCodeContainer =
                    view.findViewById<View>(R.id.scanQrCodeContainer)
                scanQrCodeContainer.visibility = View.GONE
            }
        }

        displayManager.registerDisplayListener(displayListener, null)

        previewView?.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                displayManager.unregisterDisplayListener(displayListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                displayManager.registerDisplayListener(displayListener, null)
            }
        })


        previewView = view.findViewById(R.id.previewView)
        thumbnailView = view.findViewById(R.id.thumbnailView)
        placeholderButton = view.findViewById(R.id.placeholderButton)

        thumbnailView?.setOnClickListener(::onGalleryClick)
        placeholderButton?.setOnClickListener(::onPlaceholderClick)
        val title = view.findViewById<TextView>(R.id.tvTitle)
        title.text = this.config?.title


        view.findViewById<View>(R.id.btnClose).setOnClickListener { onCloseClick(it) }

        view.findViewById<View>(R.id.btnTorch).setOnClickListener { onTorchButtonClick(it) }

        view.findViewById<View>(R.id.flashToggle).setOnClickListener { onFlashToggleClick(it) }

        view.findViewById<ImageButton>(R.id.captureButton).setOnClickListener { onCaptureClick(it) }

    }
}
