package obritro.programme.events;

import org.bukkit.event.Listener;

//Listener des dégâts : les handlers des joueurs freeze sont dans InteractEvent
public class DamageEvent implements Listener{

}
