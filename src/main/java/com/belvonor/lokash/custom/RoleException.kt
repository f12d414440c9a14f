/*
 * An Exception subclass that takes only a message and no cause.
 */
package com.belvonor.lokash.custom

class RoleException(message: String) : Exception(message)
