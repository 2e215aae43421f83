package androidx.constraintlayout.widget;

/**
 * Stand-in for ConstraintLayout's ConstraintSet (served only as an AAR): the side constants that the
 * billboard's element positions name.
 */
public class ConstraintSet {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
}
