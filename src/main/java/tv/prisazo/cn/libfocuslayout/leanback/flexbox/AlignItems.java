package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the default alignment to the cross axis of each flex item.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {
}
