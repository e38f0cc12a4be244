/*
 * Declares no callbacks, so it serves only as the observer type that UploadMgr accepts.
 */
package app.upload

interface UploadObserver
