package app.ui.widget

import com.weldeza.stepcount.home.data.Common

import java.util.Comparator

class CommonScoreComparator : Comparator<Common?> {
    override fun compare(o1: Common?, o2: Common?): Int {
        // Descending by score: for 0.2 and 0.7, opK is -0.5, so this returns 1 and 0.7 goes first.
        // Nulls sort after all non-null entries; two nulls compare as equal.
        if (o1 == null) return if (o2 == null) 0 else 1
        if (o2 == null) return -1
        if (o1 != null && o2 != null) {
            val opK = o1.score - o2.score
            if (opK > 0) {
                return -1
            } else if (opK < 0) {
                return 1
            }
        }
        return 0
    }

}
