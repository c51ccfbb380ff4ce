// Stand-in for Cardinal Components API 7's ComponentAccess, which it mixes into entities.
package org.ladysnake.cca.api.v3.component;

public interface ComponentAccess {
    default <C extends Component> C getComponent(ComponentKey<C> key) {
        return key.get(this);
    }
}
