package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the alignment to the cross axis of the individual flex item.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AlignSelf {
}
