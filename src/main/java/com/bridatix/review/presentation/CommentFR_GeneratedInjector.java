/*
 * Declares the single method through which dependencies are injected into a CommentFR instance.
 */
package com.bridatix.review.presentation;

public interface CommentFR_GeneratedInjector {
  void injectCommentFR(CommentFR commentFR);
}
