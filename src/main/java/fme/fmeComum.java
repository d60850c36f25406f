/*
 * Shared Swing styling and component factories: fixed fonts, colours, borders, blank row-button
 * icons and static helpers that build labels, text fields, checkboxes, buttons and text areas
 * already configured with that style. Each helper sets explicit bounds, so callers only give
 * position and width. Labels, fields and checkboxes all get a fixed height of 18 pixels so they
 * line up on a row.
 */
package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/** Tipos de letra, bordas, cores e ícones comuns às páginas. */
class fmeComum {
	static final String title = "Portugal 2020 - Sistema de Incentivos à Investigação e Desenvolvimento Tecnológico";

	static final Font letra = new Font("Dialog", Font.PLAIN, 11);
	static final Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static final Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static final Font letra_titulo = new Font("Dialog", Font.BOLD, 14);

	static final Color color_1 = new Color(0, 51, 102); // texto ativo
	static final Color color_2 = Color.gray; // texto inativo
	static final Color colorBorder = new Color(225, 232, 240); // fundo das células de cabeçalho

	static final Border blocoBorder = BorderFactory.createLineBorder(new Color(153, 153, 153), 1);
	static final Border fieldBorder = BorderFactory.createLineBorder(Color.gray, 1);

	// ícones dos botões das linhas das tabelas: imagens em branco
	static final ImageIcon novaLinha = icone();
	/**
	 * Each icone() call builds its own image, so these five fields never share one image instance.
	 */
	static final ImageIcon inserirLinha = icone();
	static final ImageIcon apagarLinha = icone();
	static final ImageIcon copiarLinha = icone();
	static final ImageIcon subirLinha = icone();

	static JLabel etiqueta(String texto, int x, int y, int w) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setFont(letra);
		return l;
	}

	static JTextField campo(int x, int y, int w, boolean editavel) {
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(x, y, w, 18));
		t.setBorder(fieldBorder);
		t.setFont(letra);
		t.setEditable(editavel);
		// Read-only fields also get right-aligned text. Editable ones keep the default alignment.
		if (!editavel) t.setHorizontalAlignment(SwingConstants.RIGHT);
		return t;
	}

	static JCheckBox caixa(String texto, int x, int y, int w) {
		JCheckBox c = new JCheckBox(texto);
		c.setBounds(new Rectangle(x, y, w, 18));
		c.setFont(letra);
		return c;
	}

	/** Junta as opções num grupo exclusivo; devolve a caixa escondida que representa "nenhuma". */
	static JCheckBox grupo(JCheckBox[] opcoes) {
		// A ButtonGroup lets the user switch between options but not deselect the current one.
		// Adding a hidden extra member makes a full clear possible: selecting the returned box
		// deselects every visible option, so callers must keep it to reset the group.
		ButtonGroup g = new ButtonGroup();
		for (int i = 0; i < opcoes.length; i++) g.add(opcoes[i]);
		JCheckBox clear = new JCheckBox();
		clear.setVisible(false);
		g.add(clear);
		return clear;
	}

	static JButton botao(ImageIcon icon, String dica, int x, int y) {
		JButton b = new JButton(icon);
		b.setToolTipText(dica);
		// Buttons always get a fixed 30x22 size, whatever the icon's size.
		b.setBounds(new Rectangle(x, y, 30, 22));
		return b;
	}

	static JTextArea texto() {
		JTextArea t = new JTextArea();
		t.setLineWrap(true);
		// Wrapping happens at word boundaries rather than mid-word.
		t.setWrapStyleWord(true);
		t.setMargin(new Insets(5, 5, 5, 5));
		return t;
	}

	static ImageIcon icone() {
		// A new ARGB image starts fully transparent, so the icon draws nothing until pixels are
		// painted on it.
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
