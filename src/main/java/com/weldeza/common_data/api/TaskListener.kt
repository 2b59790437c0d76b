/*
 * Declares an empty subclass of BaseRequestListener that adds no members.
 */
package com.weldeza.common_data.api

import app.callback.base.BaseRequestListener

class TaskListener: BaseRequestListener()
