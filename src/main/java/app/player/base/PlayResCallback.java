/*
 * Receives resolver results, either a final URL or a play response, each with its request token.
 */
package app.player.base;

import com.dr.iptv.msg.res.play.PlayResResponse;

public interface PlayResCallback {
    void onPlayUrl(String playUrl, int playToken);

    void onPlayResResponse(PlayResResponse response, int playToken);
}
