/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.belvonor.lokash.application;

public final class LokashApplication_ComponentTreeDeps {
}
