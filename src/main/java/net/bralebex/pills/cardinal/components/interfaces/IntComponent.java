package net.bralebex.pills.cardinal.components.interfaces;

import org.ladysnake.cca.api.v3.component.Component;

/**
 * Contract for a component holding one int, with a getter and setter.
 */
public interface IntComponent extends Component {
    int getValue();
    void setValue(int val);
}
