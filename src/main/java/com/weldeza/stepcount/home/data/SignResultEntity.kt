/*
 * Immutable holder whose log id and ReSignResultSection may both be null.
 */
package com.weldeza.stepcount.home.data

data class SignResultEntity(val log_id: Long?,val result: ReSignResultSection?)
