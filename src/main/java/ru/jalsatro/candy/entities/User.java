/*
 * Holds a user's email, role, numeric id and a flag for whether navigation is shown. Email, role
 * and the flag can be changed after construction; the id cannot.
 */
package ru.jalsatro.candy.entities;

import ru.jalsatro.candy.constants.enums.Role;

public class User {

    private boolean isViewNavigation;

    private String mEmail;

    private Role mRole;

    private int mId;


    public User(String email, Role role, int id, boolean isViewNavigation) {
        mEmail = email;
        mRole = role;
        mId = id;
        this.isViewNavigation = isViewNavigation;
    }

    /**
     * The three-argument form leaves the navigation flag false.
     */
    public User(String email, Role role, int id) {
        this(email,role,id,false);
    }

    /**
     * Placeholder user with an empty email, Role.User, id 0 and navigation hidden.
     */
    public static User emptyUser() {
        return new User("",Role.User,0);
    }

    public int getId() {
        return mId;
    }

    public String getEmail() {
        return mEmail;
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        mRole = role;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public boolean isViewNavigation() {
        return isViewNavigation;
    }

    public void setViewNavigation(boolean viewNavigation) {
        isViewNavigation = viewNavigation;
    }
}
