package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.patterns.ScattersPattern;
import com.synoza.great_slots.help.Help;
import com.synoza.great_slots.lobby.GameIconsList;
import com.synoza.great_slots.lobby.panels.GeneralPanel;
import com.synoza.great_slots.lobby.panels.IGeneralPanel;
import com.synoza.great_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.great_slots.lobby.windows.NewLevelWindow;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Hashtable;

/** Базовый класс для всех игр */
public class Game extends Scene implements ISlotButtons {

	protected Lines lines;
	private LinePatterns linePatterns;
	
	/** Координаты верхней панели в игре */
	protected float[] topPanelCoords = {165,4,15,0,127,2};
	
	/** Генеральная панель */
	private GeneralPanel generalPanel;
	private GameIconsList gamesList;  
	private Help help;
	private ItemsContainer helpLayer;
	
	/** Стойки слота */
	private StaticItem leftSide, rightSide;
	private StaticItem back, field;
	
	private String appId = "";
	
	/** Слот */
	protected Slot slot;
	
	/** Все анимации игры */
	private final Hashtable<Character, Animation> ANIMATIONS = new Hashtable<Character, Animation>();
	
	/** Ставки на текущей игре */
	private Bets bets = new Bets();
	
	/** Текущее положение символов в слоте */
	private char[][] currentSymbols = new char[Slot.WHEELS_NUM][];
	
	/** Режим авто-прокрутки слота */
	private boolean autoMode = false;
	
	/** Общий выигрыш. */
	private long totalPrize = 0;
	
	/** Флаг бонусной игры */
	private boolean showBonus = false;
	
	/** Переменная для обработки завершения анимации линий */
	private boolean lines_show_end_first_time = true;
	
	/** Количество бесплатных вращений */
	private int freeSpins = 0; 
	
	/** Окно при переходе на новый уровень */
	private NewLevelWindow newLevelWindow = new NewLevelWindow();
	
	/** Окно с информацией по выигрышу полученному в режиме бесплатных вращений */
	private FreeSpinsInfoWindow freeSpinsInfoWindow = new FreeSpinsInfoWindow();
	
	/** Выигрыш по линиям в режиме бесплатных вращений (множитель применяется отдельно) */
	private long freeSpinsTotalPrize = 0;
	
	/** Выигрыш в режиме бесплатных вращений не учитывающий множитель */
	private long freeSpinsTotalPrizeNotMul = 0;
	
	/** Флаг включения режим бесплатных вращений */
	private boolean freeSpinsMode = false;
	
	/** Количество бесплатных вращений, сыгранных в текущей серии */
	private int freeSpinsNum = 0;
	
	/** Множитель выигрыша в режиме бесплатных спинов */
	private int freeSpinsMulRatio = 1;
	
	/** Проверка выпадения бесплатных вращений по символам "S" */
	private ScattersPattern freeSpinsPattern;
	private int addFreeSpinsNumbers;
	private IBonusGame bonusGame;
	private IDoubleGame doubleGame;
	private int maxSymbolsCount;
	private int bonusLine;
	private int bonusCombination;
	
	/**
	 * Добавляет генеральную панель
	 * @param generalPanel генеральная панель
	 * @param gamesList список иконок игр
	 * @param help помощь
	 */
	public void AddPanel(GeneralPanel generalPanel, GameIconsList gamesList, Help help)
	{
		this.generalPanel = generalPanel;
		this.gamesList    = gamesList;

		this.help = help;
		
		// helpLayer and doubleGame are created in Init, so Init must run before AddPanel.
		helpLayer.ClearItems();

		InitHelp(help);
		
		helpLayer.AddItem(help);
		
		helpLayer.visible = false;
		
		doubleGame.SetHelp(helpLayer);
		
		generalPanel.SetBottomPanelVisiblity(true);
		
		// generalPanel must be set before AfterAddPanel, which writes to its bet field.
		this.AddItem(generalPanel);
		
		AfterAddPanel();
		
		this.generalPanel.SetTopPanelCoords(topPanelCoords[0],
				topPanelCoords[1], 
				topPanelCoords[2],
				topPanelCoords[3],
				topPanelCoords[4],
				topPanelCoords[5]
				);
	}
	
	public Game SetAppId(String id)
	{
		appId = id;
		return this;
	}
	
	public String GetAppId()
	{
		return appId;
	}
	
	public IGeneralPanel GetGeneralPanel()
	{
		return generalPanel;
	}
	
	/** Выход из игры */
	@Override
	public boolean Back() 
	{
		Cuc.Resources().StopSound("spin_start");
		// A prize not taken into the double game is banked before the game is left.
		Cuc.GetData().money.Add(totalPrize);
		totalPrize = 0;
		Cuc.GetLobby().AfterBackFromGame();
		generalPanel.Reset();
		generalPanel.SetBottomPanelVisiblity(false);
		// Restores the values topPanelCoords starts with, whatever a game set for itself.
		this.generalPanel.SetTopPanelCoords(165,
				4, 
				15,
				0,
				127,
				2
				);
		Cuc.ChangeCamera(Camera.STRETCHED);
		gamesList.ResetIconsScale();
		return true;
	}
	
	/**
	 * @param symbols - символы слота, где буквой "S" обозначочаются scatter -символы
	 */
	protected void Init(int addFreeSpinsNumbers, 
			LinePatterns linePatterns,
			String symbols[],
			StaticItem[] statics,
			IDoubleGame doubleGame,
			IBonusGame bonusGame,
			String linesName,
			float linesWidth,
			float linesHeight,
			float linesSpacing,
			int freeSpinsMulRatio
	)
	{
		this.addFreeSpinsNumbers = addFreeSpinsNumbers;
		this.freeSpinsMulRatio = freeSpinsMulRatio;
		
		InitAnimations();
		
		for(int i=0;i<currentSymbols.length;i++)
		{
			// Each of the 5 reels holds 3 visible symbols.
			currentSymbols[i] = new char[3];
		}
		
		this.linePatterns = linePatterns;
		
		// statics must come in the order field, back, left side, right side.
		field = statics[0];
		back = statics[1];
		leftSide = statics[2];
		rightSide = statics[3];
		
		// The left stand is drawn mirrored horizontally.
		leftSide.GetSprite().flip(true, false);
		
		slot = new Slot(this, symbols, ANIMATIONS, 52, 65);
		helpLayer = new ItemsContainer();
		
		// Items are drawn in the order added: the field over the reels, and the help layer above
		// everything.
		AddItem(back);
		AddItem(slot);
		AddItem(field);
		AddItem(rightSide);
		AddItem(leftSide);
		lines = new Lines(linesName,
				          linesWidth,
				          linesHeight,
				          linesSpacing,
				          15.5f,
				          new ItemCallback() {  @Override public void Event(long param) { LinesShowEnd(); }  }, 
				          linePatterns,
				          ANIMATIONS, slot);
				
		lines.x = 4;lines.y = 40;
		AddItem(lines);
		AddItem(helpLayer);
		helpLayer.visible = false;
		
		//Расположение объктов сцены
		back.y = 36; 
		field.y = 35;
		leftSide.y = rightSide.y = 35;
		leftSide.x = -(leftSide.GetWidth())+0.5f;rightSide.x = Root.WIDTH-0.5f;slot.x = 25.5f;slot.y = 41;
		
		lines.SetLinesNum(0);
		
		freeSpinsPattern = new ScattersPattern('S');
		
		this.doubleGame = doubleGame;
		this.bonusGame  = bonusGame;
	}	
	
	private void Test()
	{
		freeSpinsInfoWindow.SetTotalPrize(5, 1000, 100, 3);
		Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
	}
	
	private void TestLinePatterns()
	{
		linePatterns.SetSymbols(new char[][] { { 'C', 'W', 'C' }, { 'C', 'O', 'C' },{ 'C', 'O', 'C' },{ 'C', 'O', 'C' },{ 'C', 'O', 'C' }});
		linePatterns.CheckLine(0);
		linePatterns.CheckBonus(0, lines);
	}
	
	public void AfterAddPanel()
	{
		UpdateBetField();
	}
	
	protected void AddAnimation(char sym, String pack, AnimationRes res, float fps)
	{
		Animation anim = new Animation(Cuc.Resources().GetAnimation(pack, res));
		anim.SetFPS(fps);
		// A symbol added twice keeps only its last animation.
		ANIMATIONS.put(sym, anim);
	}

	protected Animation GetAnimation(char sym)
	{
		return ANIMATIONS.get(sym);
	}
	
	@Override
	public void StartRotation() 
	{
		helpLayer.visible = false;
		
		int bet = GetTotalBet();
		
		GetGeneralPanel().ShowDoubleButton(false);
		
		// A prize left from the previous spin, not taken into the double game, is banked before
		// the new bet is charged.
		if(totalPrize > 0)
		{
			Cuc.GetData().money.Add(totalPrize);
			totalPrize = 0;
		}
		
		UpdateBetField();
		
		// Credits are checked and charged only outside free spins. Free spins still grant
		// experience equal to the total bet.
		if(!freeSpinsMode)
		{	
			if(Cuc.GetData().money.Check(bet))
			{
				// The level is read before experience is added, so ProcessNewLevel can detect a
				// level-up caused by this bet.
				int prevLevel = Cuc.GetData().exp.GetLevel();
				Cuc.Resources().PlaySound("spin_start");
				Cuc.GetData().money.Add(-bet);
				Cuc.GetData().exp.Add(bet);
				lines.StopShowPrizeLines();
				slot.Start();
				GetGeneralPanel().EnableButtons(false);
				//Обработка нового уровня 
				ProcessNewLevel(prevLevel);
			}
			else
			{
				GetGeneralPanel().ToggleAutoButton(false);
				ToggleAutoMode(false);
				Cuc.Dialogs().ShowYesNoDialog(
						Strings.Get("not-enough-credits"),
					new ItemCallback()
					{
						@Override
						public void Event(long param) 
						{
							 Cuc.Market().ShowProductsList();
						}
					},
					null
			    );
			}
		}
		else
		{
			int prevLevel = Cuc.GetData().exp.GetLevel();
			Cuc.Resources().PlaySound("spin_start");
			Cuc.GetData().exp.Add(bet);
			lines.StopShowPrizeLines();
			slot.Start();
			GetGeneralPanel().EnableButtons(false);
			ProcessNewLevel(prevLevel);
		}
	}
	
	private void ProcessNewLevel(int prevLevel)
	{
		int level = Cuc.GetData().exp.GetLevel();
		if(level > prevLevel)
		{
			// Cleared first so that a level which unlocks no game shows no stale icon. The index
			// into Apps.appList is used directly as the index into gamesList.
			newLevelWindow.SetIcon(null);
			
			for(int i = 0; i < Apps.appList.length; i++)
			{
				if(level != Apps.appList[i].Level())
					continue;
				
				Sprite spr = gamesList.GetIcon(i).GetSprite();
				
				spr.setOrigin(0, 0);
				spr.setScale(0.5f);
				newLevelWindow.SetIcon(spr);
				break;
			}
			
			// The level-up reward is 100 credits per level; reaching level 7 pays 700.
			int prize = level*100;
			Cuc.GetData().money.Add(prize);
			newLevelWindow.SetParams(level, prize);
			Cuc.GetScreens().ShowWindow(newLevelWindow);
		}
	}
	
	public void FinishRotation()
	{
		Cuc.Resources().StopSound("spin_start");
		
		//Получить текущее расположение символов в слоте
		slot.GetCurrentSymbols(currentSymbols);
		
		//Установить символы, по которым производиться проверка выигрышных линий
		linePatterns.SetSymbols(currentSymbols);
		freeSpinsPattern.SetSymbols(currentSymbols);
				
		totalPrize = 0;
		
		float mulRatio = freeSpinsMode ? freeSpinsMulRatio : 1;
		
		//Проверка выигрышных лиий
		totalPrize += CheckLines();
		
		//Проверка scatter-символов
		long scattersPrize = linePatterns.CheckScatters(lines);
		
		///Умножение количества выигрышных комбинаций на выбраную ставку по каждой линии
		scattersPrize *= GetTotalBet();  
		
		
		//Обработка бонусных спинов (если есть); флаг выставляется только при входе в режим
		boolean initFreeSpins = false;
		// The spin that starts a series only seeds the series totals with its scatter win. Its own
		// prize stays in totalPrize, to be banked by the next StartRotation or taken into the
		// double or bonus game. Later scatter hits during the series just add addFreeSpinsNumbers
		// more spins.
		if(freeSpinsPattern.FreeSpins())
		{
			if(!freeSpinsMode)
			{
				freeSpinsMode = true;
				freeSpinsNum = 0;
				freeSpinsTotalPrizeNotMul = scattersPrize;
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul);
				autoMode = false;
				GetGeneralPanel().ToggleAutoButton(false);
				initFreeSpins = true;
			}
			
			//Кол-во бонусных спинов
			freeSpins+=addFreeSpinsNumbers;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
		
		if(totalPrize > 0 || scattersPrize > 0)
		{
			// Line wins are counted per unit of line bet, so they scale by bets.Get(), while
			// scatter wins were already scaled by the total bet. The free-spin multiplier applies
			// to line wins only. For example, a line sum of 10 at bet 2 with ratio 3 gives 60; add
			// 5 scatters times a total bet of 20 = 100, so 160 in all.
			totalPrize *= bets.Get(); 
			
			if(freeSpinsMode && !initFreeSpins)
			{
				freeSpinsTotalPrizeNotMul += scattersPrize; 
				freeSpinsTotalPrize += totalPrize; 
			}
				
			totalPrize *= mulRatio;
			totalPrize += scattersPrize;
			
			// During a series the panel shows the running series total, with the multiplier
			// applied to line wins, not the win of this spin alone.
			if(freeSpinsMode && !initFreeSpins)
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul + freeSpinsMulRatio * freeSpinsTotalPrize);
			else
				GetGeneralPanel().SetTotalPrizeValue(totalPrize);
			
			if(AllowedShowButtons())
				GetGeneralPanel().ShowDoubleButton(true);
		}
		
		if(freeSpinsMode)
		{	
			if(!initFreeSpins)
				freeSpinsNum++;
			
			// Inside a series every spin except the triggering one is paid at once, since the
			// double button is never offered in free-spins mode.
			if(!initFreeSpins)
			{
				Cuc.GetData().money.Add(totalPrize);
				totalPrize = 0;
			}
			
			// freeSpins is decremented before each spin starts, so zero here means the last spin
			// of the series has just stopped. The summary window is skipped when a bonus game
			// follows.
			if(freeSpins == 0)
			{
				freeSpinsMode = false;
				if(freeSpinsTotalPrize + freeSpinsTotalPrizeNotMul > 0)
				{
					if(!showBonus)
					{
						freeSpinsInfoWindow.SetTotalPrize(freeSpinsNum, freeSpinsTotalPrizeNotMul, freeSpinsTotalPrize, freeSpinsMulRatio);
						Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
					}
					freeSpinsTotalPrize = 0;
				}					
			}	
		}
		
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
		
		if(showBonus)
			lines.AddLineForShow(bonusLine, bonusCombination, true);
		
		ShowPrizeLines();
		
		// Share offers are exclusive, and prize size takes precedence over run length.
		if(totalPrize > 5000)
			Cuc.GetLobby().GetShareWindow().Share_5000();
		else if(totalPrize > 2000)
			Cuc.GetLobby().GetShareWindow().Share_2000();
		else if(maxSymbolsCount == 4)
			Cuc.GetLobby().GetShareWindow().Share_4();
		else if(maxSymbolsCount == 5)
			Cuc.GetLobby().GetShareWindow().Share_5();
	}
	
	private boolean AllowedShowButtons()
	{
		return !showBonus && !autoMode && !freeSpinsMode;
	}
	
	private void SaveFreeSpins()
	{
		// Keys carry appId, so each game keeps its own saved series.
		Cuc.Prefs().PutLong("free-spins-"+appId, freeSpins);
		Cuc.Prefs().PutLong("fs-bet-"+appId, bets.GetBetIdx());
		Cuc.Prefs().PutLong("fs-lines-"+appId, lines.LinesNum());
	}
	
	public void RestoreFreeSpins()
	{
		freeSpins = (int) Cuc.Prefs().GetLong("free-spins-"+appId, 0);
		if(freeSpins > 0)
		{
			// Uses up one saved spin for the spin started below, the same as LinesShowEnd. Bet
			// index and line count are restored before the count is saved again, and the bet field
			// shows them before free-spins mode holds it, so the series resumes at the stake it was
			// won with. The defaults are index 0 and one line.
			freeSpins--;
			
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
			bets.SetBetIdx((int) Cuc.Prefs().GetLong("fs-bet-"+appId, 0));
			lines.SetLinesNum((int) Cuc.Prefs().GetLong("fs-lines-"+appId, 1));
			SaveFreeSpins();
			UpdateBetField();
			freeSpinsMode = true;
			StartRotation();
		}
	}
	
	//Вызывается по окончанию анимации линий
	private void LinesShowEnd()
	{
		// Only the first end report per spin chains the next action; CheckLines resets the flag
		// for every new spin. A pending bonus game goes before free spins, and free spins go
		// before auto mode.
		if(lines_show_end_first_time)
		{	
			lines_show_end_first_time = false;
			
			if(showBonus)
			{
				StartBonusGame();
			}
			else if(freeSpinsMode)
			{
					// One free spin is used up before it starts, and the count is saved so
					// RestoreFreeSpins can resume an interrupted series.
					freeSpins--;
					SaveFreeSpins();
					GetGeneralPanel().SetFreeSpinsValue(freeSpins);
					StartRotation();
			}
			else if(autoMode)
			{
				StartRotation();
			}
		}
		
	}
	
	//Возврат общего выигрыша
	private long CheckLines()
	{
		// maxSymbolsCount keeps the longest winning run over all lines and selects the 4- or
		// 5-symbol share offer.
		maxSymbolsCount = 0;
		lines_show_end_first_time = true;
		lines.ResetLinesForShow();
		
		long totalPrize = 0;
		showBonus = false;
		bonusLine = -1;
		bonusCombination = 0;
		
		// Line indices run from 0 to 19; inactive lines are skipped.
		for(int i=0;i<LinePatterns.LINES_NUM;i++)
		{
			if(!lines.IsLineActive(i))
				continue;
			
			long prize = linePatterns.CheckLine(i);
			int count  = linePatterns.GetPrizeCombination();
			
			if(count > maxSymbolsCount)
				maxSymbolsCount = count;
			
			// Only the first bonus line is kept. Until one is found, bonusLine follows the loop,
			// but it is read only when showBonus is true.
			if(!showBonus)
			{
				showBonus = linePatterns.CheckBonus(i, lines);
			
				bonusLine = i;
				bonusCombination = linePatterns.GetBonusCombination();
			}
			
			if(prize > 0)
			{
				totalPrize += prize;
				// A win whose last symbol is a scatter counts toward the prize but is not drawn as
				// a line.
				if(!linePatterns.IsLastSymScatter())
					lines.AddLineForShow(i, count, false);
			}
		}
		
		return totalPrize;
	}
	
	public void ShowPrizeLines()
	{
		lines.ShowPrizeLines();
	}
	
	/** Обновление поля ставка */
	private void UpdateBetField()
	{
		// During free spins the bet field keeps the stake of the series.
		if(!freeSpinsMode)
			GetGeneralPanel().SetBetValue(GetTotalBet());
	}
	
	private int GetTotalBet()
	{
		// Bet per line times active lines; for example, 5 × 20 = 100.
		return (bets.Get()*lines.LinesNum());
	}
	
	/** Нажатие на кнопку для установки количества линий */
	@Override
	public void NextLine()
	{
		helpLayer.visible = false;
		Cuc.Resources().PlaySound("lines");
		lines.StopShowPrizeLines();
		
		lines.IncLinesNum();
		lines.ShowLines();
		
		UpdateBetField();
	}
	
	/** Нажатие на кнопку установки ставки на текущий спин */
	@Override
	public void NextBet() 
	{
		helpLayer.visible = false;
		Cuc.Resources().PlaySound("bet");
		bets.NextBet();
		UpdateBetField();
	}
	
	/** Переключение в режим авто-прокрутки */
	@Override
	public void ToggleAutoMode(boolean on) 
	{
		helpLayer.visible = false;
		if(!on)
		{
			autoMode = false;
			if(AllowedShowButtons() && !slot.NowRotate())
				GetGeneralPanel().EnableButtons(true);
		}
		else
		{	
			// Auto mode can be switched on only between spins, with no bonus pending and no free
			// spins left. The flag is set before the first spin, so a spin refused for lack of
			// credits switches it off again.
			if(!showBonus && freeSpins <= 0 && !slot.NowRotate())
			{	
				autoMode = true;
				StartRotation();
			}
		}
	}
	
	/** Возврат из бонусной игры */
	public void ReturnFromBonusGame(long prize)
	{
		ReturnProcess();
		
		// If ReturnProcess started a spin, StartRotation has already banked and zeroed totalPrize,
		// so it is not paid twice here.
		Cuc.GetData().money.Add(totalPrize+prize);
		totalPrize = 0;
		
		// The bonus branch of LinesShowEnd did not use up a free spin, so it is taken here.
		if(freeSpinsMode)
		{	
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
		Cuc.GetLobby().GetShareWindow().Share_Bonus();
	}
	
	/** Возврат из игры удвоения */
	public void ReturnFromDoubleGame(long prize)
	{
		ReturnProcess();
		GetGeneralPanel().ShowDoubleButton(false);		
		// The double game result replaces totalPrize instead of adding to it.
		Cuc.GetData().money.Add(prize);
		totalPrize = 0;
	}
	
	private void ReturnProcess()
	{
		if(AllowedShowButtons())
			GetGeneralPanel().EnableButtons(true);
		
		
		if(freeSpinsMode || autoMode)
			StartRotation();
	}
	
	@Override
	public void StartDoubleGame()
	{
		helpLayer.visible = false;
		doubleGame.SetPrizeValue(totalPrize);
		doubleGame.AddToScreens();
		doubleGame.Start();
	}
	
	protected void StartBonusGame()
	{
		showBonus = false;
		
		bonusGame.AddToScreens(); 
		bonusGame.Start(bets.Get());
	}
	
	protected void InitAnimations()
	{
		
	}
	
	@Override
	public void OnBackButton()
	{
		Cuc.GetScreens().Back();
	}
	
	protected void InitHelp(Help help)
	{
		
	}
	
	/** Режим показа помощи */
	@Override
	public void PaytableButton() 
	{
		// Help can be toggled only while the reels are still.
		if(!slot.NowRotate())
			helpLayer.visible ^= true;
	}

}
