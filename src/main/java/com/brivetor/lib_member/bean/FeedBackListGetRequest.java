package com.brivetor.lib_member.bean;

/**
 * Asks for the list of feedback problems.
 */
public class FeedBackListGetRequest {
}
