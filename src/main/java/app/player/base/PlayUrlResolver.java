/*
 * Turns a resource into play information, or a raw URL into a playable one, reporting through the
 * callback with the given token.
 */
package app.player.base;

import com.dr.iptv.msg.vo.ResVo;

public interface PlayUrlResolver {
    void getPlayResVo(ResVo resVo, int sourceType, PlayResCallback callback, int token);

    void handlePlayUrl(String playUrl, long seekTo, PlayResCallback callback, int token);
}
