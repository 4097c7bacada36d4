/*
 * Bukkit plugin that toggles whether players may fly, using the fly command. On enable it logs to
 * the console and makes sure a config exists, since every player-facing message is read from its
 * Prefix and Messages keys. Only player senders are handled. With no argument it toggles the
 * sender's own flight under fly.usar. With one argument it toggles a named online player's flight
 * under fly.outro and tells both players. Config text has & turned into § color codes, and the @np
 * and @by placeholders become the target's and sender's names.
 */
package Fly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly_2 extends JavaPlugin{

public void onEnable()
  {
    Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "[Fly] "+ChatColor.GREEN + "Ativado com sucesso!");
    Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Author: "+ChatColor.RED + "Zeltrin");
    // Writes the bundled config.yml only when none exists yet, so edited messages survive restarts
    // and later getConfig lookups find their keys.
    saveDefaultConfig();
  }
  
  public void onDisable()
  {
    Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "[Fly] "+ChatColor.GREEN + "Desativado com sucesso!");
    Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Author: " +ChatColor.RED+ "Zeltrin");
  }
  
  @SuppressWarnings("deprecation")
public boolean onCommand(CommandSender sender, Command cs, String cmdLabel, String[] args) {
	  
    // Console and other non-player senders only get the refusal message below.
    if(sender instanceof Player){
      
    	if(cs.getName().equalsIgnoreCase("fly")){
    		
    		Player p = (Player)sender;
    		
    	// The flag is toggled from its current value, and the chat message is sent just before the
    	// change.
    	if(args.length == 0)
    	{
    				
    			/*Voa pro Player*/
    			
    		if(p.hasPermission("fly.usar"))
    		{
	    			if(!p.getAllowFlight()){
	    		    	// The replaceAll call turns the prefix "&6[Fly]" into "§6[Fly]", which the
	    		    	// client renders in gold.
	    		    	p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Enabled").replaceAll("&","§"));	
	    		        p.setAllowFlight(true);
	    		        p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.LEVEL_UP, 5 , 1);
	    			}else{
	    				p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Disabled").replaceAll("&","§"));	
	    		        p.setAllowFlight(false);
	    		        p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.CREEPER_DEATH, 3 , 1);
	    			}
    		}else{
    			
    			p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.No_Permission").replaceAll("&","§"));
    			p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.FIRE, 5 , 1);
    			
    		}
    		
    		
    	}	
    	if(args.length == 1)
    	{	
    			if(p.hasPermission("fly.outro"))
    			{    		
    					// The result is null when no online player matches the name, which the
    					// next check handles.
    					Player novoplayer = Bukkit.getPlayer(args[0]);
    					if(novoplayer==null){
    					  // Only @np is filled here, with the name exactly as typed, because there
    					  // is no player object; returning early stops the toggle code from
    					  // running.
    					  p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Other_PlayerNotFound").replaceAll("&","§").replace("@np", args[0]));
    					  return true;
    					}
    					
    					if(!novoplayer.getAllowFlight()){
    					  // The sender gets the Other message and the target gets the By message,
    					  // so a player who names themselves receives both.
    					  p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Other_Enabled").replaceAll("&","§").replaceAll("@np", novoplayer.getName()).replaceAll("@by", sender.getName()));	
    		    	    novoplayer.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Enabled_By").replaceAll("&","§").replaceAll("@by", sender.getName()).replaceAll("@np", novoplayer.getName()));	
    		    		novoplayer.setAllowFlight(true);
    		    		novoplayer.getPlayer().playSound(novoplayer.getPlayer().getLocation(), Sound.LEVEL_UP, 5 , 1);
    					}else{
    						p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Other_Disabled").replaceAll("&","§").replaceAll("@np", novoplayer.getName()).replaceAll("@by", sender.getName()));	 
    		    	        novoplayer.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.Fly_Disabled_By").replaceAll("&","§").replaceAll("@by", sender.getName()).replaceAll("@np", novoplayer.getName()));	
    		    	        novoplayer.setAllowFlight(false);
    		    	        novoplayer.getPlayer().playSound(novoplayer.getPlayer().getLocation(), Sound.CREEPER_DEATH, 5 , 1);
    					}
    					
    			}else
    			{
    			   p.sendMessage(getConfig().getString("Prefix").replaceAll("&","§")+" "+getConfig().getString("Messages.No_Permission").replaceAll("&","§"));
    			   p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.FIRE, 5 , 1);
    			}
    	}
    	}
    }else
    	
    	
    		sender.sendMessage(ChatColor.GOLD + "[Fly] "+ChatColor.RED +"Voce precisa ser um Player!");
    	
       
    
    
    // This is false for two or more arguments, and Bukkit then shows the command's usage text.
    return args.length < 2;
  }
}
