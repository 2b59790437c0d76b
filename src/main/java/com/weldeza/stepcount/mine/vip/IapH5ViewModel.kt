/*
 * Loads pages of VIP orders and submits refund requests. Each repository call runs on the IO
 * dispatcher inside viewModelScope, and its result is published through LiveData back on the main
 * dispatcher. A null repository result or any exception leaves the LiveData untouched, so
 * observers get no update in those cases.
 */
package com.weldeza.stepcount.mine.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldeza.stepcount.mine.api.VipOrder
import com.weldeza.stepcount.mine.api.VipRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IapH5ViewModel : ViewModel() {

    val orderListLiveData = MutableLiveData<List<VipOrder>?>()

    val refundResultLiveData = MutableLiveData<Boolean>()

    /**
     * Set before the load starts, so it keeps the requested page even if the load fails.
     */
    var page = 1
        private set

    fun getOrderList(page: Int) {
        this.page = page

        viewModelScope.launch {
            try {
                val wrapper = withContext(Dispatchers.IO) {
                    // The page size is fixed at 30 orders.
                    VipRepo.loadOrderList(page, 30)
                }
                wrapper ?: return@launch

                orderListLiveData.value = wrapper.list
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    fun refundOrder(
        vipOrder: VipOrder,
        userName: String,
        phone: String,
        appName: String,
        refundReason: Int,
        suggest: String
    ) {
        viewModelScope.launch {
            try {
                val reason = withContext(Dispatchers.IO) {
                    VipRepo.refund(vipOrder, userName, phone, appName, refundReason, suggest)
                }

                // A null response ends silently with no false posted.
                reason ?: return@launch

                refundResultLiveData.value = reason.success
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}
