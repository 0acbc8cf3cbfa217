package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlexLine represents a row or a column in the flex container.
 */
public class FlexLine {

    int firstIndex;

    int lastIndex;

    /**
     * The total main size of this flex line.
     */
    int mainSize;

    /**
     * The total cross size of this flex line.
     */
    int crossSize;

    int crossPadding;

    float totalFlexGrow;

    float totalFlexShrink;

    /**
     * Counts every item on the line, including gone items that take no space.
     */
    int itemCount;

    int goneItemCount;

    int sumMainSize;

    int maxPadding;

    /**
     * Positions of the items placed on this line, kept in placement order.
     */
    List<Integer> itemIndices = new ArrayList<>();
    FlexLine() {
    }

    /**
     * @return the total main size of this flex line.
     */
    public int getMainSize() {
        return mainSize;
    }

    /**
     * @return the total cross size of this flex line.
     */
    public int getCrossSize() {
        return crossSize;
    }

    /**
     * @return the total cross size of this flex line without padding.
     */
    public int getCrossSizeWithoutPadding() {
        // Cross size minus the padding counted into it; equals crossSize when crossPadding is
        // zero.
        return crossSize - crossPadding;
    }
}
