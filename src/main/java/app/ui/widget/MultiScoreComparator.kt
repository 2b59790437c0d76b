package app.ui.widget

import com.weldeza.stepcount.home.data.Multi

import java.util.Comparator

class MultiScoreComparator : Comparator<Multi?>
{
    // Sorts by descending score
    override fun compare(opt1: Multi?, opt2: Multi?): Int
    {
        // Nulls sort after all non-null entries; two nulls compare as equal.
        if (opt1 == null) return if (opt2 == null) 0 else 1
        if (opt2 == null) return -1
        if (opt1 != null && opt2 != null) {
            val opK = opt1.score - opt2.score
            // Only the sign of the difference is used. For scores 0.9 and 0.3, opK is 0.6, so 0.9
            // sorts first.
            if (opK > 0) {
                return -1
            } else if (opK < 0) {
                return 1
            }
        }
        return 0
    }
}
