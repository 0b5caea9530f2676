/*
 * Stand-in for the ad, sign-in and remote-config SDK, which no registry serves: only the members
 * the game calls, with plain behaviour and no network. See README.md.
 */
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
