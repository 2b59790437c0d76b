/*
 * Shows a list of permission cards and keeps it current. onCreate sets the layout, wires the back
 * button and the list adapter, and observes the view model's permissions so each new list replaces
 * the adapter's contents. onResume asks the view model to rebuild the list, so changes made in the
 * settings screen opened by a card tap show up on return.
 */
package com.weldeza.stepcount.wp.permission

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.common.ext.LiveDataExtKt.observe
import app.base.data.source.RepositoryProvider
import app.ui.main.SecureActivity
import app.ui.theme.LayoutIds
import app.ui.theme.ViewIds
import app.ui.card.CardAdapter
import app.settings.SettingsIntentHelper
import com.chad.library.adapter.base.BaseQuickAdapter

open class BasePermissionManagerActivity : SecureActivity() {

    /**
     * The viewModels delegate is lazy, so the factory first runs when the observe call in onCreate
     * reads the view model.
     */
    private val viewModel: PermissionManagerViewModel by viewModels {
        RepositoryProvider.INSTANCE.getViewModelFactory(this)
    }

    /**
     * Stays null if the layout has no list view; the safe calls then skip every update without
     * failing.
     */
    private var adapter: CardAdapter? = null

    companion object {
        fun onBackClick(activity: BasePermissionManagerActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Ignores the adapter, view and position, so every card opens the same manufacturer
         * settings screen.
         */
        fun onItemClick(activity: BasePermissionManagerActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            SettingsIntentHelper.INSTANCE.openManufacturerSettings(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityPermissionManager)

        findViewById<ImageView>(ViewIds.backButton)?.setOnClickListener { onBackClick(this, it) }

        findViewById<RecyclerView>(ViewIds.permissionList)?.let { rv ->
            adapter = CardAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(this@BasePermissionManagerActivity, adapter, view, position)
                }
            }
            rv.adapter = adapter
        }

        // The observer is registered here, before onResume triggers the first load, so the first
        // list posted reaches the adapter.
        observe(this, viewModel.permissions) { adapter?.setList(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadPermissions()
    }
}
