package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines how to distribute the empty space around each flex item.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JustifyContent {
}
