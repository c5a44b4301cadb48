/*
 * Stand-in for a Cling action that a service offers.
 */
package org.fourthline.cling.model.meta;

public class Action {
    public final String name;

    public Action(String name) {
        this.name = name;
    }
}
