/*
 * One detected item: a score, a name, a Location and a probability, all mutable and required.
 */
package com.weldeza.stepcount.home.data

data class  Multi (
        /**
        * 得分
        */
        var score:Float,
        /**
        * 名字
        */
        var name:String,
        /**
        * 位置信息
        */
        var location: Location,

        /**
         *可能性
         */
        var probability:Float

)
