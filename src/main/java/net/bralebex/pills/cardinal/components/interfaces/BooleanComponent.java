package net.bralebex.pills.cardinal.components.interfaces;

import org.ladysnake.cca.api.v3.component.Component;

/**
 * Contract for a component holding one boolean, with a getter and setter.
 */
public interface BooleanComponent extends Component {
    boolean getValue();
    void setValue(boolean val);
}
