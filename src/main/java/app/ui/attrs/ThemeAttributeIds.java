/*
 * Exposes two attribute resource ids as one static array; only the array reference is final.
 */
package app.ui.attrs;

public abstract class ThemeAttributeIds
{
    public static final int[] attributeIds = { 2130969796, 2130969797 };
}
