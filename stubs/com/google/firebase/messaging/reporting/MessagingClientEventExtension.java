package com.google.firebase.messaging.reporting;

/**
 * Stand-in for Firebase Messaging's MessagingClientEventExtension: a delivery report of a message.
 * No report is sent anywhere here, so it carries no fields.
 */
public final class MessagingClientEventExtension {
}
