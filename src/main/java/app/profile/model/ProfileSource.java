/*
 * Read-only accessors for a profile's name, nickname, avatar, age, country, status, level, rank,
 * verification, score, note, version and count.
 */
package app.profile.model;

public interface ProfileSource {

    String getName();
    String getNickname();
    String getAvatarUrl();

    Integer getAge();
    Integer getFirstValue();
    String getCountry();

    Integer getStatus();
    Integer getLevel();
    Integer getRank();
    Boolean isVerified();

    Integer getScore();

    String getNote();

    Integer getVersion();
    Integer getCount();
}
