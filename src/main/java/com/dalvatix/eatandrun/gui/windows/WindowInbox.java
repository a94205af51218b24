/*
 * Lists the player's mail in a vertical scroll, or shows a no-messages label when the list is
 * empty. Each update checks the visible mail panels. If any is flagged for deletion, the scroll is
 * rebuilt from PlayerData and the rest of that update, including the OK check, is skipped.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.Mail;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.PanelMail;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;

import java.util.ArrayList;

public class WindowInbox extends WindowScaling
{
	private ScrollElements _MailScroll;

	public WindowInbox()
	{
		super(0.6f, 0.7f, 101);

		InitStrip("\u041f\u043e\u0447\u0442\u0430", 1.25f, 0.5f, -0.02f);
		InitButtonOk(0.5f, 0.82f, 0.98f);
		InitMail();
	}

	private void InitNoMessagesLabel()
	{
		Label no_messages_label = new Label("\u0423 \u0432\u0430\u0441 \u043d\u0435\u0442 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439!", Fonts.FontAdvertSmall, Colors.Yellow);
		AddComponent(no_messages_label);
		no_messages_label.SetCenterCoefAtParent(0.5f, 0.5f);

	}
	private void InitMail()
	{
		// Removes the previous scroll before building a new one, so rebuilds do not stack scrolls;
		// on the first call from the constructor the field is still null.
		if(_MailScroll != null && ContainComponent(_MailScroll))
			RemoveComponent(_MailScroll);

		//Лента с письмами
		_MailScroll = new ScrollElements(this, 4, 0.85f, 0.69f, ScrollElements.TYPE_VERTICAL);
		_MailScroll.SetCenterCoefAtParent(0.5f, 0.5f);

		ArrayList<Mail> mailList = PlayerData.Get().GetMail();

		if(mailList.size() == 0)
		{
			InitNoMessagesLabel();
		}
		else
		{
			for (int i = 0; i < mailList.size(); i++)
			{
				PanelMail mail_panel = new PanelMail(_MailScroll, mailList.get(i));
				_MailScroll.AddElement(mail_panel);
			}


			// Called once, after all panels are added.
			_MailScroll.RefreshElements();
		}
	}

	@Override
	protected void UpdateWindow()
	{
		// Only active elements are checked, and the first flagged one triggers a full rebuild.
		ArrayList<ComponentObject> mails = _MailScroll.GetActiveElements();
		for(int i=0;i<mails.size();i++)
		{
			if(mails.get(i).IsToDelete())
			{

				InitMail();
				return;
			}
		}

		//Одна кнопка посередине окна
		if (_ButtonOk.IsPressed())
			SetState(STATE_DISAPPEARING);
	}
}
