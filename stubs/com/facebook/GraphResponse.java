package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse (the answer to a Graph API request): the app
 * reaches it only through its shared dispatchers; the Facebook SDK's own screens and services do
 * not run here.
 */
public class GraphResponse {
}
