/*
 * Holds a static catalogue of pet settings and descriptions, plus the currently selected pet id.
 * LoadPetSettings fills an ArrayList of PetData entries and a SparseArray of description strings
 * keyed by pet id. It must run before any lookup, since both collections start null. The selection
 * setters store the id and, unless told otherwise, ask PlayerData to save the pets. PetData
 * instances can't change after construction, and with a private constructor they are only created
 * inside LoadPetSettings.
 */
package com.dalvatix.eatandrun.game.objects.pets;

import android.util.SparseArray;

import com.dalvatix.eatandrun.client.PlayerData;

import java.util.ArrayList;

public class PetData {
	/**
	 * Starts as Pet.PET_NONE, which IsPetSelected treats as no pet chosen.
	 */
	private static int SelectedPetId = Pet.PET_NONE;
	private static ArrayList<PetData> _PetSettings;
	private static SparseArray<String> _PetDescriptions;
	
	public static int GetSelectedPetId(){return SelectedPetId;}
	/**
	 * Always persists through PlayerData after storing the id; use the two-argument form with
	 * false to change the selection without saving.
	 */
	public static void SetSelectedPetId(int value){
		SelectedPetId = value;
		PlayerData.Get().SavePets();
	}
	public static void SetSelectedPetId(int value, boolean saveValue){
		SelectedPetId = value;
		if(saveValue){
			PlayerData.Get().SavePets();
		}
	}
	public static boolean IsPetSelected(){
		return SelectedPetId != Pet.PET_NONE;
	}
	
	/**
	 * Uses the selected id as a list position, so with no pet selected the index passed is
	 * Pet.PET_NONE.
	 */
	public static PetData GetPetSettings(){
		return _PetSettings.get(SelectedPetId);
	}
	/**
	 * ArrayList.get treats the id as a position, so this returns the right entry only while each
	 * Pet id equals the order in which LoadPetSettings adds it; an id outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public static PetData GetPetSettings(int id){
		return _PetSettings.get(id);
	}
	/**
	 * SparseArray.get returns null for an id with no description.
	 */
	public static String GetPetDescription(int id){
		return _PetDescriptions.get(id);
	}
	
	private int _Id;
	public int GetId(){return _Id;}
	
	private String _Name;
	public String GetName(){return _Name;}
	
	private int _AbilityModifier;
	public int GetAbilityModifier(){return _AbilityModifier;}
	
	private float _ScaleToW;
	public float GetScaleToWidth(){return _ScaleToW;}
	
	private PetData(int id, String name, float scaleToW, int abilityModifier){
		this._Id = id;
		this._ScaleToW = scaleToW;
		this._AbilityModifier = abilityModifier;
		this._Name = name;
	}
	
	/**
	 * Replaces both collections rather than appending to them, so a second call rebuilds the
	 * catalogue without duplicates. Each entry gives an id, a display name, a width scale and an
	 * ability type from PetAbilityType, and the order of the add calls fixes each entry's list
	 * position.
	 */
	public static void LoadPetSettings(){
		_PetSettings = new ArrayList<PetData>();
		_PetDescriptions = new SparseArray<String>();
		
		_PetSettings.add(new PetData(Pet.PET_BIRD, "Птичка", 0.10f, PetAbilityType.TYPE_COOKIE_COLLECTOR));
		_PetDescriptions.put(Pet.PET_BIRD, "Птичка собирает печеньки!");
		
		_PetSettings.add(new PetData(Pet.PET_CAT_DEVIL, "Дьявольский Кот", 0.14f, PetAbilityType.TYPE_ENERGY_IMPROVEMENT));
		_PetDescriptions.put(Pet.PET_CAT_DEVIL, "С Дьявольским Котом быстрее наполняется эффект кофе!");
		
		_PetSettings.add(new PetData(Pet.PET_CAT_ANGEL, "Ангельский Кот", 0.140f, PetAbilityType.TYPE_DEFENDER));
		_PetDescriptions.put(Pet.PET_CAT_ANGEL, "Ангельский Кот защищает вас от врагов!");
		
		_PetSettings.add(new PetData(Pet.PET_KING_COOKIE, "Король Печенек", 0.16000001f, PetAbilityType.TYPE_COOKIE_MODIFYING));
		_PetDescriptions.put(Pet.PET_KING_COOKIE, "Король Печенек превращает обычные печеньки в бонусные!");
		
		_PetSettings.add(new PetData(Pet.PET_MUSH, "Грибасик", 0.13f, PetAbilityType.TYPE_TRIPLE_JUMPER));
		_PetDescriptions.put(Pet.PET_MUSH, "Грибасик добавляет тройные прыжки на старте уровня!");
		
		_PetSettings.add(new PetData(Pet.PET_STAR, "Звездочка", 0.075f, PetAbilityType.TYPE_COOKIE_CATCH_RADIUS));
		_PetDescriptions.put(Pet.PET_STAR, "Звездочка увеличивает радиус сбора печенек!");
		
		_PetSettings.add(new PetData(Pet.PET_OWL, "Сова", 0.10f, PetAbilityType.TYPE_NIGHT_KILLER));
		_PetDescriptions.put(Pet.PET_OWL, "Сова по ночам бомбит противников!");
		
		_PetSettings.add(new PetData(Pet.PET_SNITCH, "Снитч", 0.2f, PetAbilityType.TYPE_BONUS_COLLECTOR));
		_PetDescriptions.put(Pet.PET_SNITCH, "Снитч собирает бонусы!");
		
		_PetSettings.add(new PetData(Pet.PET_BUTTERFLY, "Бабочка", 0.1f, PetAbilityType.TYPE_BONUS_TIME_MODIFIER));
		_PetDescriptions.put(Pet.PET_BUTTERFLY, "Бабочка увеличивает длительность бонусного времени!");
		
		_PetSettings.add(new PetData(Pet.PET_FOX, "Фокс", 0.15f, PetAbilityType.TYPE_FLY_TIME_INCREMENT));
		_PetDescriptions.put(Pet.PET_FOX, "Лис увеличивает длину эффекта кофе!");
		
		_PetSettings.add(new PetData(Pet.PET_PIG, "Свинка", 0.10f, PetAbilityType.TYPE_COOKIE_GENERATOR));
		_PetDescriptions.put(Pet.PET_PIG, "Свинка генерирует печеньки!");
		
		_PetSettings.add(new PetData(Pet.PET_BAT, "Летучая Мышь", 0.112f, PetAbilityType.TYPE_SCORE_BY_ENEMIES));
		_PetDescriptions.put(Pet.PET_BAT, "Летучая мышь увеличивает количество очков за противников!");
		
		_PetSettings.add(new PetData(Pet.PET_FIRE, "Огонек", 0.085f, PetAbilityType.TYPE_REVIVAL));
		_PetDescriptions.put(Pet.PET_FIRE, "Огонек возрождает вас!");
		
		_PetSettings.add(new PetData(Pet.PET_HAMSTER, "Хомяк", 0.13f, PetAbilityType.TYPE_SCORE_BY_COOKIES));
		_PetDescriptions.put(Pet.PET_HAMSTER, "Хомяк увеличивает количество очков за печеньки!");
		
		_PetSettings.add(new PetData(Pet.PET_FISH, "Рыбаська", 0.080000006f, PetAbilityType.TYPE_WATER_REVIVAL));
		_PetDescriptions.put(Pet.PET_FISH, "Рыбаська возрождает вас, если вы утопились!");
	}
}
