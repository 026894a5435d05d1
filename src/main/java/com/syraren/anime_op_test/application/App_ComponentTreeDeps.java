/*
 * Empty final class with no members, state or behavior.
 */
package com.syraren.anime_op_test.application;

public final class App_ComponentTreeDeps {

}
