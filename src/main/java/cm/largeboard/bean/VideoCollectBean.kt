/*
 * Declares an empty bean class with no fields or behavior.
 */
package cm.largeboard.bean

class VideoCollectBean
