/*
 * Builds a new game scene from a string id and returns it with that id attached through SetAppId,
 * which returns the same game so the call can be chained. The id is compared case-sensitively
 * against a fixed chain of checks, and the first match decides the class. A fresh instance is
 * created on every call, so no game state is shared between calls.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.games.camelot.Camelot;
import com.synoza.great_slots.games.chess.Chess;
import com.synoza.great_slots.games.christmas.Christmas;
import com.synoza.great_slots.games.circus.Circus;
import com.synoza.great_slots.games.egypt.Egypt;
import com.synoza.great_slots.games.farm.Farm;
import com.synoza.great_slots.games.fruit.Fruit;
import com.synoza.great_slots.games.greece.Greece;
import com.synoza.great_slots.games.halloween.Halloween;
import com.synoza.great_slots.games.japan.Japan;
import com.synoza.great_slots.games.maya.Maya;
import com.synoza.great_slots.games.music.Music;
import com.synoza.great_slots.games.pirates.Pirates;
import com.synoza.great_slots.games.racing.Racing;
import com.synoza.great_slots.games.resort.Resort;
import com.synoza.great_slots.games.sea.Sea;
import com.synoza.great_slots.games.ufo.Ufo;
import com.synoza.great_slots.games.usa.Usa;
import com.synoza.great_slots.games.valentine.Valentine;
import com.synoza.great_slots.games.vikings.Vikings;
import com.synoza.great_slots.games.wanted.Wanted;
import com.synoza.great_slots.games.ww2.WW2;
import com.synoza.great_slots.games.zombie.Zombie;

/** 
 * Фабрика игр */
public class GamesFactory 
{

	
	/** Создает приложение по заданному идентификатору */
	public static final Game Create(String id)
	{
		// The id must not be null, since equals is called on it. The stored id becomes the suffix
		// of the saved free-spin, bet-index and line-count preference keys, so changing an id
		// string here stops a game from finding spins it saved earlier.
		if(id.equals("camelot"))
			return new Camelot().SetAppId(id);
		
		if(id.equals("japan"))
			return new Japan().SetAppId(id);
		
		if(id.equals("wanted"))
			return new Wanted().SetAppId(id);
		
		if(id.equals("egypt"))
			return new Egypt().SetAppId(id);
		
		if(id.equals("farm"))
			return new Farm().SetAppId(id);
		
		if(id.equals("greece"))
			return new Greece().SetAppId(id);
		
		if(id.equals("ufo"))
			return new Ufo().SetAppId(id);
		
		if(id.equals("zombie"))
			return new Zombie().SetAppId(id);
		
		if(id.equals("halloween"))
			return new Halloween().SetAppId(id);
	
		if(id.equals("maya"))
			return new Maya().SetAppId(id);
		
		if(id.equals("pirates"))
			return new Pirates().SetAppId(id);
		
		if(id.equals("circus"))
			return new Circus().SetAppId(id);
		
		if(id.equals("sea"))
			return new Sea().SetAppId(id);
		
		if(id.equals("usa"))
			return new Usa().SetAppId(id);
		
		if(id.equals("racing"))
			return new Racing().SetAppId(id);
		
		if(id.equals("christmas"))
			return new Christmas().SetAppId(id);
		
		if(id.equals("resort"))
			return new Resort().SetAppId(id);
		
		if(id.equals("fruit"))
			return new Fruit().SetAppId(id);
		
		if(id.equals("valentine"))
			return new Valentine().SetAppId(id);
		
		if(id.equals("vikings"))
			return new Vikings().SetAppId(id);
		
		if(id.equals("ww2"))
			return new WW2().SetAppId(id);
		
		if(id.equals("music"))
			return new Music().SetAppId(id);
		
		if(id.equals("chess"))
			return new Chess().SetAppId(id);
		
		// Any id not listed above, including one that differs only in letter case, gives null, and
		// callers have to handle it.
		return null;
	}
}
