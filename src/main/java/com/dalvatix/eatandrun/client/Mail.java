/*
 * Holds a mail's title, message and attached item, given as a type code plus value. All are set
 * once by the constructor and only read afterwards.
 */
package com.dalvatix.eatandrun.client;

public class Mail 
{
	private String _Message = "";
	private String _Title = "";
	private int _AttachedItemType = 0;
	private int _AttachedItemValue = 0;
	
	public String GetMessage() { return _Message; } ;
	public String GetTitle() { return _Title; } ;
	public int GetAttachedItemType() { return _AttachedItemType; } ;
	public int GetAttachedItemValue() { return _AttachedItemValue; } ;
	
	public Mail(String title, String Message, int attachedItemType, int attachedItemValue)
	{
		_Message = Message;
		_Title = title;
		_AttachedItemType = attachedItemType;
		_AttachedItemValue = attachedItemValue;
	}
}
