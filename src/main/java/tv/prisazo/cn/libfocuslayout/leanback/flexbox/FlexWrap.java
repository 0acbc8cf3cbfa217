package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the flex line wrapping manner.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {
}
