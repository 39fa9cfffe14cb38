// Stand-in for the console framework's ICctRoleValidator: decides which roles' tasks the portfolio shows.
package com.ibm.psw.cct.config;

public interface ICctRoleValidator {

    boolean isUserInRole(String roleName);
}
