/*
 * Declares the hook through which an injector fills an InviteFriendsFR's fields.
 */
package com.bridatix.invitefragment.presentation;

public interface InviteFriendsFR_GeneratedInjector {
  void injectInviteFriendsFR(InviteFriendsFR inviteFriendsFR);
}
