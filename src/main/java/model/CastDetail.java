package model;

import com.google.gson.annotations.SerializedName;

/**
 * A cast member's detail page: biography, birth place and picture.
 */
public class CastDetail {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birth_place")
    private String birthPlace;

    @SerializedName("gender")
    private Integer gender;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("views")
    private Integer views;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public Integer getGender() {
        return gender;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Integer getViews() {
        return views;
    }
}
