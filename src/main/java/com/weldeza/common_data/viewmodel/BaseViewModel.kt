package com.weldeza.common_data.viewmodel

import androidx.lifecycle.ViewModel
import com.weldeza.common_data.data.source.TasksRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Must be set through attachRepository before onCleared runs; reading it earlier throws.
     */
    lateinit var repository: TasksRepository

    fun attachRepository(repository: TasksRepository) {
        this.repository = repository
    }

    override fun onCleared() {
        // The repository clear runs as a coroutine on the main thread, in a scope of its own: viewModelScope is
        // already cancelled when onCleared runs.
        MainScope().launch {
            repository.clear()
        }
    }
}
