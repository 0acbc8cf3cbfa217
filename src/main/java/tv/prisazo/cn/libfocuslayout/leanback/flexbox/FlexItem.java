package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import android.os.Parcelable;

/**
 * Interface used internally to lay out flex items.
 */
interface FlexItem extends Parcelable {

    /**
     * @return the base width value of this flex item in pixels
     */
    int getWidth();

    /**
     * @return the base height value of this flex item in pixels
     */
    int getHeight();

    /**
     * @return the top margin-width attribute value of this flex item in pixels
     */
    int getMarginTop();

    /**
     * @return the bottom margin-width attribute value of this flex item in pixels
     */
    int getMarginBottom();

    /**
     * @return the left margin-width attribute value of this flex item in pixels
     */
    int getMarginLeft();

    /**
     * @return the right margin-width attribute value of this flex item in pixels
     */
    int getMarginRight();

    /**
     * @return a fraction value (should be more than 0.0) of the free-space absorbing proportion
     */
    float getFlexGrow();

    /**
     * @return a fraction value (should be more than 0.0) of the flex-shrink proportion
     */
    float getFlexShrink();

    /**
     * @return a fraction value (0.0 - 1.0) that determines the fraction of the original size
     * before flexing the item.
     */
    float getFlexBasisPercent();

    /**
     * @return <code>int</code> defined in {@link AlignSelf} for overriding the parent container's
     * alignItems attribute
     */
    @AlignSelf
    int getAlignSelf();

    /**
     * @return the minimum width value of this flex item in pixels
     */
    int getMinWidth();

    /**
     * @return the minimum height value of this flex item in pixels
     */
    int getMinHeight();

    /**
     * @return the <code>maximum</code> width can be assigned to this flex item, in pixels
     */
    int getMaxWidth();

    /**
     * @return whether to start the item on a new flex line
     */
    boolean isWrapBefore();

    /**
     * @return the derived view order of this flex item
     */
    int getOrder();

}
