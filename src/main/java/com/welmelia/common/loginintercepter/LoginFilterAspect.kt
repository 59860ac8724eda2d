/*
 * Declares LoginFilterAspect as an empty class with no members.
 */
package com.welmelia.common.loginintercepter

class LoginFilterAspect
