package com.weldeza.stepcount.home.camera

import android.app.Activity
import android.content.ContentUris
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.lifecycle.StringDecoder
import app.toast.ToastShower
import app.ui.ImageRef
import permission.guide.ui.PermissionGuide
import app.context.AppContextHolder
import java.io.File

abstract class BaseCameraFragment : Fragment() {

    private val outputDirectoryLazy = lazy {
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用公共目录（用户可见）
            StringBuilder().apply {
                append(Environment.DIRECTORY_DCIM)
            }
        } else {
            // Android 9 及以下，使用应用专属目录
            StringBuilder().apply {
                append(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM))
            }
        }
        dir.append(StringDecoder.decode(""))
        dir.toString()
    }

    fun getOutputDirectory(): String = outputDirectoryLazy.value

    /**
     * 加载媒体文件列表（相册形式）
     * 仅返回指定 outputDir 下的视频和图片文件
     * - Android Q+ (API 29+): 通过 MediaStore 查询
     * - Android 9 及以下: 直接扫描文件系统
     */
    fun loadMediaItems(): List<ImageRef> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryMediaStoreItems()
        } else {
            listFileItems()
        }.toList()
    }

    /**
     * 直接扫描文件系统
     */
    fun listFileItems(): List<ImageRef> {
        val items = mutableListOf<ImageRef>()
        kotlin.runCatching {

            val dir = File(getOutputDirectory())
            
            dir.listFiles()?.forEach { file ->
                val packageName = requireContext().applicationContext.packageName
                val authoritySuffix = StringDecoder.decode("")
                val authority = "$packageName$authoritySuffix"

                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    authority,
                    file
                )
                items += ImageRef(uri, file.extension == StringDecoder.decode(""), file.lastModified())
            }
        }
        return items
    }

    /**
     * 使用 MediaStore 查询（Android Q+）
     */
    fun queryMediaStoreItems(): List<ImageRef> {
        val items = mutableListOf<ImageRef>()
        kotlin.runCatching {
            val resolver = requireContext().applicationContext.contentResolver

            // 查询视频文件
            val videoCursor = resolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ),
                null,
                null,
                StringDecoder.decode("")
            )

            videoCursor?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))
                val modifiedColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(dataColumn)
                    val modified = cursor.getLong(modifiedColumn)
                    
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    
                    // 检查路径是否匹配 outputDir
                    if (path == getOutputDirectory()) {
                        items.add(ImageRef(uri, true, modified))
                    }
                }
            }

            // 查询图片文件
            val imageCursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ),
                null,
                null,
                StringDecoder.decode("")
            )

            imageCursor?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))
                val modifiedColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(""))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(dataColumn)
                    val modified = cursor.getLong(modifiedColumn)
                    
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    
                    // 检查路径是否匹配 outputDir
                    if (path == getOutputDirectory()) {
                        items.add(ImageRef(uri, false, modified))
                    }
                }
            }
        }
        return items
    }

    /**
     * 所需权限列表
     */
    private val permissions: List<String>

    init {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionResult(it)
        }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

        val list: MutableList<String>
        list = mutableListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            list.add(
                StringDecoder.decode(""),
            )
        } else {
            // Android 10 及以下
            list.add(
                StringDecoder.decode(""),
            )
            list.add(
                StringDecoder.decode(""),
            )
        }
        this.permissions = list
    }

    fun hasAllPermissions(): Boolean {
        return permissions.all {
            PermissionGuide.hasPermissions(
                    AppContextHolder.getContext(),
                    listOf(it)
                )
        }
    }

    /**
     * 权限请求回调
     */
    private fun handlePermissionResult(results: Map<String, Boolean>) {
        if (results.values.all { it }) {
            onCameraReady()
        } else {
            view?.context?.let {
                ToastShower.show(it,
                    StringDecoder.decode("")
                )
            }
        }
    }

    /**
     * Activity 结果回调
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onCameraReady()
        } else {
            view?.context?.let {
                ToastShower.show(it,
                    StringDecoder.decode("")
                )
            }
        }
    }

    /**
     * 权限授予后调用此方法
     */
    open fun onCameraReady() {
        // 由子类重写实现
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasAllPermissions()) {
            onCameraReady()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
