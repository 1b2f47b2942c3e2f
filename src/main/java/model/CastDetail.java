package model;

import api.PagedItemSource;

import com.google.gson.annotations.SerializedName;

import credits.CastMember;

import java.util.List;

/**
 * A cast member's detail page: biography, birth place and picture.
 */
public class CastDetail implements PagedItemSource.Page<CastMember> {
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

    /** The cast members on this page, when it is a page of them (genres/{type}/all/{code}). */
    @SerializedName("data")
    public List<CastMember> data;

    /** The number of the last page of cast members; 0 when the server does not say. */
    @SerializedName("last_page")
    public int lastPage;

    @Override
    public List<CastMember> getData() {
        return data;
    }

    @Override
    public int getLastPage() {
        return lastPage;
    }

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
