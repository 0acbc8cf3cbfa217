package tv.prisazo.cn.libfocuslayout.leanback.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines how to distribute flex lines when extra space is available.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AlignContent {
}
