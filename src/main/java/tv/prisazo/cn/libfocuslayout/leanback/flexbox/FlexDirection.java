package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the flex item's placement order
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
}
