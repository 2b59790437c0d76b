/*
 * Empty marker type; u217's constructor takes it and ignores it, and u218 passes null.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u216 {
}
