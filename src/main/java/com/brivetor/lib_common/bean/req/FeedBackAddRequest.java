/*
 * Adds a public proVersion string to the fields of UserFeedBackAddRequest.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.lib_member.bean.UserFeedBackAddRequest;

public class FeedBackAddRequest
        extends UserFeedBackAddRequest {
    public String proVersion;


}
