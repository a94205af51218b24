package com.dalvatix.eatandrun.game.objects.pets;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.base_objects.MovingObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementToDest;
import com.dalvatix.eatandrun.game.objects.bonuses.Bonus;
import com.dalvatix.eatandrun.game.objects.bonuses.BonusType;
import com.dalvatix.eatandrun.game.objects.bonuses.Cookie;
import com.dalvatix.eatandrun.game.objects.enemys.Enemy;
import com.dalvatix.eatandrun.game.objects.pets.components.PetComponent;
import com.dalvatix.eatandrun.game.objects.pets.components.PetStarComponent;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * A companion that follows the player and, depending on its ability type, hunts enemies, picks up
 * bonuses, turns cookies into bonus cookies or spawns cookies; passive abilities only set the
 * modifiers read through the getters.
 */
public class Pet extends MovingObject
{			
	/*
	 * Типы питомцев
	 */
	public static final int PET_NONE     =-1;
	public static final int PET_BIRD     = 0;
	public static final int PET_CAT_DEVIL= 1;
	public static final int PET_CAT_ANGEL= 2;
	public static final int PET_KING_COOKIE=3;
	public static final int PET_MUSH     = 4;
	public static final int PET_STAR     = 5;
	public static final int PET_OWL      = 6;
	public static final int PET_SNITCH   = 7;
	public static final int PET_BUTTERFLY= 8;
	public static final int PET_FOX		 = 9;
	public static final int PET_PIG      =10;
	public static final int PET_BAT      =11;
	public static final int PET_FIRE     =12;
	public static final int PET_HAMSTER  =13;
	public static final int PET_FISH     =14;
	
	public static final int NUM_OF_PETS  =15;//кол-во питомцев
	
	private static final float ROTATION_SPEED=6.0f; //скорость поворота питомца
	
	private MovementToDest _MovementToDestBehavior; //управляет перемещением						
	private Animation _Animation;              //анимация питомца
	private PetComponent _PetComponent;         //компонент, реализующий уникальные способности
	
	private Player _Player; //ссылка на игрока
	
	private boolean _CanCollectCookies=false;    //может собирать печеньки
	private boolean _CanKillEnemies=false;       //может убивать врагов
	private boolean _CanCollectBonuses=false;    //может собирать бонусы	
	private boolean _CanModifyCookies=false;     //может модифицировать печеньки в бонусы
	    		
	
	private float _CookieCatchRadiusMod=1f; //модификатор радиуса обычного захвата печеньки
	private float _BurstEnergyCollectMod=1f;//модификатор энергии от бонусных печенек
	private float _ScoreByEnemiesMod=1f;    //модификатор количества получаемых очков за убийство врага
	private float _ScoreByCookiesMod=1f;    //модификатор количества получаемых очков за невыпавшие обычные печеньки
		
	private int _GenerateCookieFrequency=0; //частота генерации печенек
	private int _GenerateCookieTimer=0;     //таймер генерации печенек
	
	private int _NumOfDefense=0;            //количество защит
	
	private int _NumOfTripleJumps=0;       //кол-во тройных прыжков
	private int _NumOfWaterRevival=0;      //кол-во возрождений во время полета
	private int _NumOfRevival=0;           //кол-во обычных возрождений
	
	//Вероятности срабатывание каждого действия
	private float _ChanceToKillEnemy=0;     //вероятность уничтожить врага
	private float _ChanceToCollectBonus=0;  //вероятность собрать бонус
	private float _ChanceToModifyCookie=0;  //вероятность превратить обычную печеньку в бонусную
	private float _BonusTimeModifier=1f;    //модификатор времени действия бонуса
	private float _FlyTimeModifier=0;       //увеличение времени полета
	
	private boolean _IsRotating=false;       //если питомец поворачивается для полета в сторону цели
	private int _Rotation=0;
	
	//Цель, к которой устремляется питомец
	//Сие может быть бонус, либо враг
	private DisplayObject _Target=null;
	
	/*
	 * Скорости
	 */
	private final float SPEED_INC_COEF=0.0002f;    //коэффициент для расчета скорости передвижения
	

	
	
	private int _AbilityType=PetAbilityType.TYPE_NONE; //тип способности питомца
	
	private float _Angle=0;                       //угол для расчета движения
	private final float ANGLE_INCREMENT=0.3f;     //шаг изменения угла (влияет на скорость смещения вверх-вниз)
	
	private final float MOVEMENT_EFFECT_OFFSET_MAX_COEF=0.005f; //коэффициент для рассчета макс. смещения эффекта движения
	
	private float _MovementMaxOffset=0f;           //максимальное смещение эффекта движения (в пикселях)
	private float _MovementOffset=0f;              //текущее смещение эффекта движения
	
	private PetData _Settings;


	public Pet(PetData settings)
	{
		_Settings = settings;
		// The animation must be picked before InitAnimation reads its first frame, and movement must
		// exist before SetPlayer calls InitStartPosition.
		InitPetSettings();
		
		InitAnimation();		     
		InitMovementBehavior();
		
		InitPetComponent();
	}
	
	/*
	 * Инициализирует поведение перемещения (*BehaviorComponent)
	 */
	private void InitMovementBehavior()
	{
		_MovementToDestBehavior = new MovementToDest();
		_MovementToDestBehavior.SetRelativeToPlayer(false);
		// Acceleration scales with screen width so the pet moves the same way on any resolution.
		_MovementToDestBehavior.SetSpeedIncrement(Gdx.graphics.getWidth()*SPEED_INC_COEF);
		SetMovementBehavior(_MovementToDestBehavior);
		
		_MovementMaxOffset=MOVEMENT_EFFECT_OFFSET_MAX_COEF*Gdx.graphics.getWidth();
	}	
	
	private void InitPetSettings()
	{
		SelectPetAnimation();		
		_AbilityType = _Settings.GetAbilityModifier();
		InitBonusModifiers();
	
	}
	
	
	/*
	 * Установка ссылки на игрока и инициализация 
	 * начальной позиции
	 */
	public void SetPlayer(Player player)
	{
		_Player=player;
		InitStartPosition();
	}
	
	@Override
	public void Update()
	{
		UpdateMovement();
		UpdateMovementEffect();
		UpdateAbility();
		
		CheckDestination();
		
		if(_PetComponent!=null)
			_PetComponent.Update();
		
		_Animation.Update();
	}
	//Вызывает интересующий метод в зависимости
	//от типа способности питомца
	private void UpdateAbility()
	{
		// Abilities not listed with a method are pure data, applied through the getters, so their
		// cases do nothing.
		switch(_AbilityType)
		{
		case PetAbilityType.TYPE_COOKIE_CATCH_RADIUS:
			break;
			
		case PetAbilityType.TYPE_WATER_REVIVAL:
			break;
			
		case PetAbilityType.TYPE_REVIVAL:
			break;
			
		case PetAbilityType.TYPE_BONUS_TIME_MODIFIER:
			break;
			
		case PetAbilityType.TYPE_FLY_TIME_INCREMENT:
			break;
	
		case PetAbilityType.TYPE_COOKIE_GENERATOR:
			UpdateCookieGeneration();
			break;
			
		case PetAbilityType.TYPE_NIGHT_KILLER:
			UpdateEnemiesKilling();
			break;
			
		case PetAbilityType.TYPE_COOKIE_MODIFYING:
			UpdateCookieModifying();
			break;
			
		case PetAbilityType.TYPE_BONUS_COLLECTOR:
			UpdateBonusCollecting();
			break;
		
		/*
		 * Следующие способности не требуют обновления -
		 * Это чисто данные
		 */
		
		case PetAbilityType.TYPE_ENERGY_IMPROVEMENT:
			break;
			
		case PetAbilityType.TYPE_TRIPLE_JUMPER:
			break;
			
		case PetAbilityType.TYPE_DEFENDER:
			break;
			
		case PetAbilityType.TYPE_COOKIE_COLLECTOR:
			break;
			
		case PetAbilityType.TYPE_SCORE_BY_COOKIES:
			break;
			
		case PetAbilityType.TYPE_SCORE_BY_ENEMIES:
			break;
			
		default: 
			break;
		}
	}
	
	
	private void UpdateCookieGeneration()
	{
		_GenerateCookieTimer--;
		// The timer starts at the full interval, so the first cookie appears only after one whole
		// period.
		if(_GenerateCookieTimer<=0)
		{
			GenerateCookie();
			_GenerateCookieTimer=_GenerateCookieFrequency;
		}
		
	}
	private void GenerateCookie()
	{
		    //сгенерировать печеньку
			Cookie cookie = new Cookie(
				GetX()+GetW()/2f,
				GetY()+GetH()/2f);
			GameProcess.Get().GetBonusList().add(cookie);
			
			// Collect is called right away so the spawned cookie is picked up at once rather than
			// left to drift past.
			cookie.Collect();//подбираем печеньку (моментальное появление)
	}	
	
	
	private void UpdateRotation()
	{
		if(_IsRotating==false)
			return;
		// The float speed is added to an int field; with 6.0 it steps 0, 6, ... 360 and one full
		// spin takes 60 updates before _IsRotating clears.
		_Rotation+=ROTATION_SPEED;
		if(_Rotation>=360)
		{
			_Rotation=0;
			_IsRotating=false;
		}
	}
	
	
	private void UpdateBonusCollecting()
	{
		
		if(_CanCollectBonuses==false)
			return;
		if(_Target==null)
		{			
			SelectTargetBonus();
		}
		else
		{
			MoveToTarget();
		}
	}
	//Выбрать цель - бонус
	private void SelectTargetBonus()
	{
		//Если питомец не подлетает к сейчас другому объекту
		if(_MovementToDestBehavior.AtDestination() &&
		   Math.random()<_ChanceToCollectBonus)
		{
			//получить список бонусов
			ArrayList<Bonus> list = GameProcess.Get().GetBonusList();
			
			// The loop keeps overwriting, so the last bonus in the right quarter of the screen
			// wins, not the nearest.
			for (int i=0;i<list.size();i++)
			{
				//выбор бонуса в зависимости от расположения  экрана
				if(list.get(i).GetX()>Gdx.graphics.getWidth()*0.75f &&
				   list.get(i).GetX()<=Gdx.graphics.getWidth())
					_Target = list.get(i);
			}
			
			//если бонус все таки печенька, то не собираем ее
			if(_Target!=null && ((Bonus)_Target).GetBonusType()==BonusType.BONUS_COOKIE)
				_Target=null;
			
			if(_Target!=null)
			{ //если питомец выбрал себе бонус, подлетаем к нему и поворачиваемся
				MoveToTarget();
				Rotate();
			}
		}
		
	}
	
	private void UpdateEnemiesKilling()
	{
		if(_CanKillEnemies==false)
			return;
		//днем ночной охотник не атакует
		if(_AbilityType==PetAbilityType.TYPE_NIGHT_KILLER &&
		   GameProcess.Get().GetDayTime()==0)
			return;
		
		if(_Target==null)
		{			
			SelectTargetEnemy();
		}
		else
		{
			MoveToTarget();
		}
	}
	//выбор цели - врага
	private void SelectTargetEnemy()
	{
		//если питомец не подлетает к другому врагу
		if(_MovementToDestBehavior.AtDestination()&&
		   Math.random()<_ChanceToKillEnemy)
		{	
			//получить список врагов
			ArrayList<Enemy> list = GameProcess.Get().GetEnemyList();			
			for (int i=0;i<list.size();i++)
			{
				//выбор врага в зависимости от расположения  экрана
				if(list.get(i).GetX()>Gdx.graphics.getWidth()*0.75f &&
				   list.get(i).GetX()<=Gdx.graphics.getWidth())
					_Target = list.get(i);
			}
			//Если питомец нашел себе врага, то направляется к нему
			if(_Target!=null)
			{
				MoveToTarget();
				//поворот в сторону цели
				Rotate();
			}
		}		
	}	
	
	/*
	 * Если питомец остановился(дошел до точки),
	 * то с небольшой вероятностью выбрать новую точку
	 */
	private void CheckDestination()
	{
		if(_MovementToDestBehavior.AtDestination())
		{
			// Only about one idle frame in a hundred picks a new point, and never while a target
			// is held.
			if(Math.random()<0.01f && _Target==null)		
				RandomizeDestination();				
		}
	}
	
	
	private void UpdateCookieModifying()
	{
		if(_CanModifyCookies==false)
			return;
		
		if(_Target!=null)
			MoveToTarget();
		else
			SelectCookieToModify();
	}
	//Выбор цели - печеньки
	private void SelectCookieToModify()
	{
		//Если питомец не подлетает к другой печеньке
		if(_MovementToDestBehavior.AtDestination()&&
		   Math.random()<_ChanceToModifyCookie)
		{	
			//получить список бонусов
			ArrayList<Bonus> list = GameProcess.Get().GetBonusList();			
			for (int i=0;i<list.size();i++)
			{
				if(list.get(i).GetBonusType()==BonusType.BONUS_COOKIE &&
				  //выбор бонуса в зависимости от расположения  экрана
				  list.get(i).GetX()>Gdx.graphics.getWidth()*0.75f &&
				  list.get(i).GetX()<=Gdx.graphics.getWidth())
					_Target = list.get(i);
			}
			
			//если Найденная цель, уже бонусная печенька, то не собираем ее
			if(_Target!=null && ((Cookie)_Target).IsBonusCookie())
				_Target=null;
			
			//Если питомец нашел себе цель, то подлетает к ней
			//В данным случае - печеньке
			if(_Target!=null)			
				MoveToTarget();				
			
		}		
	}
	
	
	
	/*
	 * Обновить эффект передвижения, создающий 
	 * зависание питомца
	 */
	private void UpdateMovementEffect()
	{
		UpdateRotation();
		
		_Angle+=ANGLE_INCREMENT;
		if(_Angle>=360f)		
			_Angle-=360f;		
		
		// Math.sin takes radians while _Angle wraps at 360, so the bob is not periodic with the
		// wrap; the offset stays within plus or minus _MovementMaxOffset.
		_MovementOffset=(float)Math.sin(_Angle)*_MovementMaxOffset;
	}
	
	//Подлет к цели
	private void MoveToTarget()
	{         //проверка на коллизию
		// Collision is checked before deletion, so a target touched on the same frame it is
		// flagged for deletion still triggers its effect.
		if(    Tools.RectsOverlap(
			//я
			_x,_y,_w,_h,
			//мишень		
			_Target.GetX(),
			_Target.GetY(),
			_Target.GetW(),
			_Target.GetH()))
		{
			//если питомец пересек цель
			CollideWithTarget();

			//Очищение цели
			_Target=null;

			//восстаанавливаем скорость питомца
			_MovementToDestBehavior.ResetSpeed();

			//случайная точка назначения
			RandomizeDestination();
		}		
		//Если бонус/цель уничтожилась или ушла за левый край
		else if(_Target.IsToDelete() ||_Target.GetX()<=0)
		{
			//очищаем цель
			_Target=null;			
			//случайная точка назначения
			RandomizeDestination();
		}
		
		//Если питомец назначил себе цель
		if(_Target!=null)
			_MovementToDestBehavior.SetDestination(
				_Target.GetX()-GetW(),
				_Target.GetY()-GetH()/2f); //чтобы оставались в одном уровне
		
	}
	//При пересечении мишени (столкновении)
	private void CollideWithTarget()
	{
		switch(_AbilityType)
		{
			//в зависимости от способности поступаем по разному
		    case PetAbilityType.TYPE_COOKIE_MODIFYING:
		    	//превращаем обычную печеньку в бонусную!
		    	((Cookie)_Target).SetAsBonusCookie();
		    	break;
		    
		    case PetAbilityType.TYPE_NIGHT_KILLER:
		    	((Enemy)_Target).Damage();
		    	break;
		    
		    case PetAbilityType.TYPE_BONUS_COLLECTOR:
			    //при пересечении бонуса, собираем его
				((Bonus)_Target).Collect(); 
			    break;
			    
			default:
				break;	
		}		
		
	}
	
	
	@Override
	public void OnResume()
	{
		_Animation.OnResume();
	}


	@Override
	protected void DrawObject(SpriteBatch spriteBatch)
	{	
		if(_PetComponent!=null)
			_PetComponent.Draw(spriteBatch);
		//отрисовка с учетом смещения камеры, эффекта зависания
		//и поворота вокруг центра питомца
        spriteBatch.draw(
		    _Animation.GetCurrentFrame(),
			
			GetX()-GameCamera.Get().GetOffsetX(),
		    
			Gdx.graphics.getHeight()-(GetY()+GetH())+
			_MovementOffset-GameCamera.Get().GetOffsetY(),			
			
            GetW() * 0.5f,
            GetH() * 0.5f,
            GetW(),GetH(),//ширина, высота
			1f,
			1f,
			-_Rotation);
	}	
	
	//Включить поворот
	private void Rotate()
	{   
		_IsRotating=true;
	}
	
	
	
	public void UpdateAnimation()
	{
		_Animation.Update();
	}


	private void InitPetComponent()
	{
		// Only the star pet has a component; for every other id _PetComponent stays null, which
		// Update and DrawObject check.
		switch(_Settings.GetId())
		{
			case PET_STAR:
				_PetComponent=new PetStarComponent(this);
				break;
			
			//остальные уникальности не используются,
			//так как их эффект просто в повышении/понижении
			//некоторых переменных
			default: 
				break;
		}
		
	}
	//здесь получаем бонусы в зависимости от типа способности
	//и уровня выбранного питомца
	private void InitBonusModifiers()
	{
		// The level is read for the currently selected pet id, not for _Settings.GetId(), so a Pet
		// built from other settings still takes the selected pet's level.
		int level = PlayerData.Get().GetPetLevel(PetData.GetSelectedPetId());
		switch (_AbilityType)
		{
		     case PetAbilityType.TYPE_SCORE_BY_ENEMIES:
		    	 _ScoreByEnemiesMod=1.5f+level*0.25f; //множитель 1.5 к обычному кол-ву очков
		    	                                     //прибавление +25% за каждый уровень
		    	break;
		    	
		     case PetAbilityType.TYPE_SCORE_BY_COOKIES:
		    	 _ScoreByCookiesMod=1.5f+level*0.25f; //множитель 1.5 к обычному кол-ву очков
		    	                                     //прибавление +25% за каждый уровень
		    	break;
		    	
		     case PetAbilityType.TYPE_COOKIE_CATCH_RADIUS:
		    	 _CookieCatchRadiusMod=1.25f+level*0.15f;
		    	 
		    	break;
		    	
		     case PetAbilityType.TYPE_WATER_REVIVAL:
		    	 _NumOfWaterRevival=1;
		    	 if(level>=4)
		    		 _NumOfWaterRevival=2;
		    	 if(level>=7)
		    		 _NumOfWaterRevival=3;
		    	 // Only exactly 10 gives four flight revivals; levels 7 to 9 and anything above 10
		    	 // give three.
		    	 if(level==10)
		    		 _NumOfWaterRevival=4;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_REVIVAL:
		    	 _NumOfRevival=1;
		    	 if(level>=7)
		    		 _NumOfRevival=2;
		    	 
		    	break;
		    	
		     case PetAbilityType.TYPE_BONUS_TIME_MODIFIER:
		    	 _BonusTimeModifier=1f+level*0.1f; //+10% к продолжительности за каждый уровень
		    	break;
		    	 
		     case PetAbilityType.TYPE_FLY_TIME_INCREMENT:
		    	 _FlyTimeModifier=0.05f*level; //+5% к продолжительности полёта за каждый уровень
		    	 break;
		    	 
		     case PetAbilityType.TYPE_COOKIE_COLLECTOR:
		    	 _CanCollectCookies=true;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_BONUS_COLLECTOR:
		    	 _CanCollectBonuses=true;
		    	 // Per-frame chance of picking a bonus while idle: level 0 gives 0.01, level 10
		    	 // gives 0.025.
		    	 _ChanceToCollectBonus=0.01f+level*0.0015f;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_ENERGY_IMPROVEMENT:
		    	 _BurstEnergyCollectMod=1.25f+level*0.15f;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_TRIPLE_JUMPER:
		    	 _NumOfTripleJumps=level; //в зависимости от уровня установить кол-во тройных прыжков
		    	 break;
		    	 
		     case PetAbilityType.TYPE_DEFENDER:
		    	 _NumOfDefense=level;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_NIGHT_KILLER:
		    	 _CanKillEnemies=true;//можно убивать
		    	 _ChanceToKillEnemy=0.01f+level*0.0015f; //вероятность в 1%, с увеличением на 0.15% за уровень
		    	 break;
		    	 
		     case PetAbilityType.TYPE_COOKIE_GENERATOR:
		    	 // Frames between spawned cookies: level 0 gives 300, level 10 gives 150; a level
		    	 // of 20 or more would make it zero or negative, so a cookie would spawn every
		    	 // frame.
		    	 _GenerateCookieFrequency=300-level*15;
		    	 _GenerateCookieTimer=_GenerateCookieFrequency;
		    	 break;
		    	 
		     case PetAbilityType.TYPE_COOKIE_MODIFYING:
		    	 _ChanceToModifyCookie=0.01f+level*0.0015f;//вероятность в 1%, с увеличением на 0.15% за уровень
		    	 _CanModifyCookies=true;//может модифицировать печеньки
		    	 break;
		    	 
		     case PetAbilityType.TYPE_NONE:
		    	 break;
		    	 
		     
		}
	}
    
	private void InitStartPosition()
	{
		//рядом с игроком
		_x=_Player.GetX()+_Player.GetW();
		_y=_Player.GetY()-_Player.GetH();
		_MovementToDestBehavior.SetDestination(_x,_y);
	}
	
	
	private void SelectPetAnimation()
	{
		//Организация анимации питомцев вынесена в отдельный класс
		_Animation = PetAnimationFactory.GetPetAnimation(_Settings.GetId());	
	}
	
	private void InitAnimation()
	{
		SetTexture(_Animation.GetCurrentFrame());
		ScaleToWidth(_Settings.GetScaleToWidth());	
	}

	private void RandomizeDestination()
	{
		//точка назначения - случайное место у игрока
		//со смещением от 0% до 125% ширины игрока
		float destX = (float)(_Player.GetX()+Math.random()*_Player.GetW()*1.25);
		
		//высота - над игроком со случайным смещением до 175% от высоты игрока
		float destY = (float)(_Player.GetY()-_h-Math.random()*_Player.GetH()*1.75);
		
		// Clamp so the pet never flies into the top tenth of the screen; screen Y grows downward
		// here, as DrawObject flips it.
		if(destY<Gdx.graphics.getHeight()*0.1f)
			destY=Gdx.graphics.getHeight()*0.1f;
		
		_MovementToDestBehavior.SetDestination(destX,destY); 
	}

	public boolean CanCollectCookies()
	{
		return _CanCollectCookies;
	}

	public float GetCookieCatchRadiusMod()
	{
		return _CookieCatchRadiusMod;
	}
	
	public float GetBurstEnergyCollectMod()
	{
		return _BurstEnergyCollectMod;
	}

	public float GetScoreByEnemiesMod()
	{
		return _ScoreByEnemiesMod;
	}

	public float GetScoreByCookiesMod()
	{
		return _ScoreByCookiesMod;
	}

	public int GetNumOfTripleJumps()
	{
		return _NumOfTripleJumps;
	}
	
	public int GetNumOfDefense()
	{
		return _NumOfDefense;
	}

	public int GetNumOfWaterRevival()
	{
		return _NumOfWaterRevival;
	}

	/**
	 * No lower bound; callers must check the count before decreasing, or it goes negative.
	 */
	public void DecreaseWaterRevival()
	{
		_NumOfWaterRevival--;
	}

	public int GetNumOfRevival()
	{
		return _NumOfRevival;
	}
	
	public void DecreaseRevival()
	{
		_NumOfRevival--;
	}

	public float GetBonusTimeModifier()
	{
		return _BonusTimeModifier;
	}

	public float GetFlyTimeModifier()
	{
		return _FlyTimeModifier;
	}

    
}
