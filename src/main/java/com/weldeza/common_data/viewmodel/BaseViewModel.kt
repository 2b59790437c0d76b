package com.weldeza.common_data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldeza.common_data.data.source.TasksRepository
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
        // The repository clear runs as a coroutine.
        viewModelScope.launch {
            repository.clear()
        }
    }
}
