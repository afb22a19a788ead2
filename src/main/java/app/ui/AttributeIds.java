/*
 * Holds a single constant array of four integers named SWITCH_VIEW.
 */
package app.ui;

public final class AttributeIds {

    public static final int[] SWITCH_VIEW = new int[] {2130968732, 2130968812, 2130968813, 2130969456};
}
