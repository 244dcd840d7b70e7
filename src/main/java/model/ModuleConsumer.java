/*
 * Consumer that only checks its argument. Every variant casts it to ModuleMarker and calls
 * getClass, so a wrong type or null throws, and nothing else happens.
 */
package model;

import analysis.Handler;
import analysis.types.TypeStore;
import core.ModuleMarker;

import java.util.function.Consumer;

public final class ModuleConsumer
        implements Consumer
{
    public final int variant;

    public ModuleConsumer(Handler outer, TypeStore type, int variant) {
        this.variant = variant;
    }

    @Override
    public void accept(Object spec) {
        switch(variant) {
            case 0:{
                ((ModuleMarker)spec).getClass();
            }
            break;

            case 1:{
                ((ModuleMarker)spec).getClass();
            }
            break;

            default:{
                ((ModuleMarker)spec).getClass();
            }
            break;
        }
    }
}
